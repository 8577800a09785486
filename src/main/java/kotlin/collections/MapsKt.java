/*
 * Copies key-value pairs into a persistent map builder from an Iterable, a Sequence or an array of
 * Pair, with each overload forwarding to the matching putAll. When a key repeats, the later pair's
 * value replaces the earlier one, as with put.
 */
package kotlin.collections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;

import kotlin.Pair;
import kotlin.sequences.Sequence;

/**
 * Static forwarders into the map extension parts.
 */
public final class MapsKt extends MapsKt___MapsKt {
    private MapsKt() {}

    public static void putAll(PersistentMap.Builder builder, Iterable pairs) {
        MapsKt__MapsKt.putAll(builder, pairs);
    }

    public static void putAll(PersistentMap.Builder builder, Sequence pairs) {
        MapsKt__MapsKt.putAll(builder, pairs);
    }

    public static void putAll(PersistentMap.Builder builder, Pair[] pairs) {
        MapsKt__MapsKt.putAll(builder, pairs);
    }
}
