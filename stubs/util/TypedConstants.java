/* Stand-in for an R8 unboxed-enum helper of Google Mobile Ads (dead library code): R8 stores such an enum as ordinal + 1. */
package util;

public final class TypedConstants {
    public static int resolve(int code) {
        return code - 1;
    }
}
