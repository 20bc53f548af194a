/*
 * Wraps Kotlin's mapOf so Java code can build a map from Pair varargs.
 */
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapBuilder {
    public static Map<Object, Object> of(Pair<?, ?>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
