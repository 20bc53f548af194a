package collections;

import tuple.Pair;

import java.util.*;

public final class MapBuilder {
    public static Map<Object, Object> of(Pair<?, ?>... pairs) {
        Map<Object, Object> map = new HashMap<>();
        for (Pair<?, ?> pair : pairs) map.put(pair.first(), pair.second());
        return map;
    }
}
