/*
 * Exposes static methods that each call one array function in ArraysKt___ArraysJvmKt or
 * ArraysKt___ArraysKt, reordering parameters and fixing some ranges or options. Methods ending in
 * $default also pass an int mask. When bit i is set, the callee uses the Kotlin default for the
 * i-th value parameter after the array and ignores the value passed in that slot. The class keeps
 * no state.
 */
package kotlin.collections;

import androidx.compose.ui.Actual_jvmKt$tryPopulateReflectively$$inlined$sortedBy$1;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.Symbol;

/**
 * Static forwarders with fixed arguments into the array extension parts.
 */
public final class ArraysKt extends ArraysKt___ArraysKt {
    private ArraysKt() {}

    /**
     * Searches indices 0 until toIndex of an ascending array and returns the index it finds, or
     * minus the insertion point minus one.
     */
    public static int binarySearch(float element, float[] array, int toIndex) {
        return ArraysKt___ArraysJvmKt.binarySearch(array, element, 0, toIndex);
    }

    /**
     * Mask 6 sets bits 1 and 2, so fromIndex and toIndex take their defaults and the whole array
     * is searched.
     */
    public static int binarySearch$default(float element, float[] array) {
        return ArraysKt___ArraysJvmKt.binarySearch$default(array, element, 0, 0, 6, null);
    }

    /**
     * The int parameters come in a different order here than in the call, so callers must match
     * them by name, not by position.
     */
    public static void copyInto(int destinationOffset, int startIndex, int[] source, int[] destination, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyInto$default(int destinationOffset, long[] source, long[] destination) {
        // Mask 12 sets bits 2 and 3, so startIndex and endIndex default to the whole source, which
        // is copied into destination starting at destinationOffset.
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, 0, 0, 12, null);
    }

    /**
     * Returns a new array that holds the first toIndex elements.
     */
    public static float[] copyOfRange(float[] array, int toIndex) {
        return ArraysKt___ArraysJvmKt.copyOfRange(array, 0, toIndex);
    }

    public static List drop(byte[] array) {
        // Returns a list of every element except the first; an empty array gives an empty list.
        return ArraysKt___ArraysKt.drop(array, 1);
    }

    public static void fill$default(int[] array, int element, int toIndex, int mask) {
        // Fills from index 0. The caller's mask decides which range ends take defaults, so when
        // bit 2 is set toIndex is ignored and the fill runs to the end of the array.
        ArraysKt___ArraysJvmKt.fill$default(array, element, 0, toIndex, mask, null);
    }

    public static Integer getOrNull(int[] array) {
        // Returns the first element boxed, or null when the array is empty.
        return ArraysKt___ArraysKt.getOrNull(array, 0);
    }

    public static void joinTo$default(Object[] array, StringBuilder buffer, Function1 transform) {
        // Mask 50 sets bits 1, 4 and 5, so separator, limit and truncated take their defaults;
        // elements a and b with an identity transform append <a, b> to buffer.
        ArraysKt___ArraysKt.joinTo$default(array, buffer, null, "<", ">", 0, null, transform, 50, null);
    }

    public static String joinToString$default(String prefix, Object[] array) {
        // Mask 57 sets bits 0, 3, 4 and 5, which leaves only prefix and postfix in use; with
        // prefix ( and elements 1 and 2, the result is (1, 2).
        return ArraysKt___ArraysKt.joinToString$default(array, null, prefix, ")", 0, null, null, 57, null);
    }

    public static Object[] plus(Set element, Object[] array) {
        // The cast to Object selects the single-element plus, so the whole set becomes one new
        // last element instead of having its members appended one by one.
        return ArraysKt___ArraysJvmKt.plus(array, (Object) element);
    }

    public static void sort(int toIndex, int[] array) {
        // Sorts indices 0 until toIndex in place in ascending order; elements from toIndex onward
        // stay where they are.
        ArraysKt___ArraysJvmKt.sort(array, 0, toIndex);
    }

    public static void sortDescending(int toIndex, int[] array) {
        ArraysKt___ArraysKt.sortDescending(array, 0, toIndex);
    }

    public static List sortedWith(Object[] array, Actual_jvmKt$tryPopulateReflectively$$inlined$sortedBy$1 comparator) {
        // Returns a new sorted list and leaves the order of the array unchanged.
        return ArraysKt___ArraysKt.sortedWith(array, comparator);
    }

    public static void copyInto_2(char[] source, char[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyInto$default(byte[] source, int destinationOffset, int startIndex, byte[] destination,
            int endIndex, int mask) {
        // Every range argument and the mask come from the caller; bits 1 to 3 of the mask choose
        // which of destinationOffset, startIndex and endIndex take defaults.
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, startIndex, endIndex, mask,
                null);
    }

    public static void fill$default(long[] array, long element) {
        ArraysKt___ArraysJvmKt.fill$default(array, element, 0, 0, 6, null);
    }

    public static String joinToString$default(byte[] array, String separator, String prefix, String postfix,
            int limit, Function1 transform, int mask) {
        return ArraysKt___ArraysKt.joinToString$default(array, separator, prefix, postfix, limit, null, transform,
                mask, null);
    }

    public static void sort(double[] array, int toIndex) {
        ArraysKt___ArraysJvmKt.sort(array, 0, toIndex);
    }

    public static void sortDescending(double[] array, int toIndex) {
        ArraysKt___ArraysKt.sortDescending(array, 0, toIndex);
    }

    public static void copyInto_3(double[] source, double[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyInto$default(double[] source, double[] destination, int destinationOffset) {
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, 0, 0, 12, null);
    }

    public static void fill$default(Object[] array, Symbol element) {
        // Mask 6 makes the fill cover the whole array, so every slot refers to the same element
        // instance.
        ArraysKt___ArraysJvmKt.fill$default(array, element, 0, 0, 6, null);
    }

    public static void sort(float[] array, int toIndex) {
        ArraysKt___ArraysJvmKt.sort(array, 0, toIndex);
    }

    public static void sortDescending(float[] array, int toIndex) {
        ArraysKt___ArraysKt.sortDescending(array, 0, toIndex);
    }

    public static void copyInto_4(float[] source, float[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static float[] copyInto$default(float[] source, float[] destination, int destinationOffset, int endIndex,
            int mask) {
        // startIndex is fixed at 0, while endIndex and mask come from the caller; the call returns
        // the destination array.
        return ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, 0, endIndex, mask,
                null);
    }

    public static void sort(long[] array, int toIndex) {
        ArraysKt___ArraysJvmKt.sort(array, 0, toIndex);
    }

    public static void sortDescending(long[] array, int toIndex) {
        ArraysKt___ArraysKt.sortDescending(array, 0, toIndex);
    }

    public static void copyInto_5(long[] source, long[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyInto$default(int destinationOffset, int endIndex, int[] source, int[] destination,
            int mask) {
        return ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, 0, endIndex, mask,
                null);
    }

    public static void copyInto_6(short[] source, short[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyInto$default(Object[] source, Object[] destination, int destinationOffset,
            int endIndex, int mask) {
        return ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, 0, endIndex, mask,
                null);
    }
}
