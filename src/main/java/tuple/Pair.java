package tuple;

public record Pair<A, B>(A first, B second) {
}
