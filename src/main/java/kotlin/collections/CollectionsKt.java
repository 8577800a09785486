/*
 * Exposes static methods that each call one collection function in CollectionsKt___CollectionsKt,
 * CollectionsKt__CollectionsKt or CollectionsKt__MutableCollectionsKt, fixing some counts or
 * options. In a $default call, the mask marks which value parameters after the receiver take their
 * Kotlin defaults. The add, remove, retain and shuffle methods change their first argument in
 * place.
 */
package kotlin.collections;

import androidx.compose.material.SwipeableKt$$ExternalSyntheticLambda3;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet;
import androidx.navigation.NavBackStackEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.sequences.Sequence;

/**
 * Static forwarders with fixed arguments into the collection extension parts.
 */
public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    private CollectionsKt() {}

    public static void addAll_2(Collection collection, Iterable elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    /**
     * The comparison receives each element and returns zero on a match, a negative value when the
     * element lies before the target and a positive value when it lies after; only indices 0 until
     * toIndex are searched.
     */
    public static int binarySearch(List list, int toIndex, Function1 comparison) {
        return CollectionsKt__CollectionsKt.binarySearch(list, 0, toIndex, comparison);
    }

    public static int binarySearch$default(List list, Comparable element) {
        // Mask 6 defaults fromIndex and toIndex, so the whole list is searched, and the list must
        // be sorted by natural order.
        return CollectionsKt__CollectionsKt.binarySearch$default(list, element, 0, 0, 6, null);
    }

    public static List dropLast(List list) {
        // Returns every element except the last; an empty list gives an empty list.
        return CollectionsKt___CollectionsKt.dropLast(list, 1);
    }

    public static int indexOf(Iterable iterable, NavBackStackEntry element) {
        return CollectionsKt___CollectionsKt.indexOf(iterable, element);
    }

    public static Appendable joinTo$default(Iterable iterable, StringBuilder buffer, String separator, String prefix,
            Function1 transform, int mask) {
        // postfix, limit and truncated are passed as fixed values, and the caller's mask decides
        // whether those values or the defaults are used; the call returns buffer.
        return CollectionsKt___CollectionsKt.joinTo$default(iterable, buffer, separator, prefix, null, 0, null,
                transform, mask, null);
    }

    public static String joinToString$default(Iterable iterable, String separator, String prefix, String postfix,
            Function1 transform, int mask) {
        return CollectionsKt___CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, 0, null,
                transform, mask, null);
    }

    public static List listOfNotNull(Float element) {
        return CollectionsKt__CollectionsKt.listOfNotNull(element);
    }

    public static Comparable minOrNull(ArrayList list) {
        // Returns the smallest element, or null for an empty list.
        return CollectionsKt___CollectionsKt.minOrNull_3(list);
    }

    public static List minus(Iterable iterable, Function element) {
        // Removes only the first element equal to element from the returned list.
        return CollectionsKt___CollectionsKt.minus(iterable, element);
    }

    public static List plus(CharRange range, CharRange elements) {
        // Concatenates the characters of both ranges: a..c plus x..y gives [a, b, c, x, y].
        return CollectionsKt___CollectionsKt.plus(range, elements);
    }

    public static void removeAll_2(Iterable iterable, Function1 predicate) {
        CollectionsKt__MutableCollectionsKt.removeAll(iterable, predicate);
    }

    public static void retainAll(PersistentSet.Builder builder, Iterable elements) {
        CollectionsKt__MutableCollectionsKt.retainAll(builder, elements);
    }

    public static void shuffle(ArrayList list, Random random) {
        CollectionsKt___CollectionsKt.shuffle(list, random);
    }

    public static List takeLast(List list) {
        // Returns the last ten elements, or every element when the list has fewer than ten.
        return CollectionsKt___CollectionsKt.takeLast(list, 10);
    }

    public static float[] toFloatArray(List list) {
        return CollectionsKt___CollectionsKt.toFloatArray(list);
    }

    public static void windowed$default(TreeSet set, SwipeableKt$$ExternalSyntheticLambda3 transform) {
        // Mask 6 sets step to 1 and partialWindows to false, so transform sees each pair of
        // neighbours in the set's order: 1, 2, 3 gives [1, 2] and [2, 3]. A set with fewer than
        // two elements gives no windows, and the resulting list is discarded.
        CollectionsKt___CollectionsKt.windowed$default(set, 2, 0, false, transform, 6, null);
    }

    public static List zip(Iterable iterable, ArrayList other) {
        // Pairs elements by position and stops at the end of the shorter input.
        return CollectionsKt___CollectionsKt.zip(iterable, other);
    }

    public static void addAll_3(Collection collection, Sequence elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static int binarySearch$default(List list, Function1 comparison) {
        // Mask 3 defaults fromIndex and toIndex, so the comparison runs over the whole list.
        return CollectionsKt__CollectionsKt.binarySearch$default(list, 0, 0, comparison, 3, null);
    }

    public static void removeAll_3(Collection collection, Iterable elements) {
        CollectionsKt__MutableCollectionsKt.removeAll(collection, elements);
    }

    public static void retainAll_2(Iterable iterable, Function1 predicate) {
        CollectionsKt__MutableCollectionsKt.retainAll(iterable, predicate);
    }

    public static void addAll_4(Collection collection, Object[] elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static void removeAll_4(Collection collection, Sequence elements) {
        CollectionsKt__MutableCollectionsKt.removeAll(collection, elements);
    }

    public static void removeAll_5(Collection collection, Object[] elements) {
        CollectionsKt__MutableCollectionsKt.removeAll(collection, elements);
    }

    public static void removeAll_6(List list, Function1 predicate) {
        CollectionsKt__MutableCollectionsKt.removeAll(list, predicate);
    }
}
