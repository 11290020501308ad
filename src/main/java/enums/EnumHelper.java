/*
 * Converts a count of enum constants to their one-based int values and back: values(3) gives {1,
 * 2, 3}, ordinal(3) gives 2.
 */
package enums;

/**
 * The storage type enum of the storage helper, unboxed to ints: value = ordinal + 1.
 */
public final class EnumHelper {

    private EnumHelper() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
