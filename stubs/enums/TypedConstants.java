/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package enums;

public final class TypedConstants {
    /** R8 stores an unboxed enum as ordinal + 1. */
    public static int ordinal(int code) {
        return code - 1;
    }
}
