/* Kotlin's Intrinsics under its obfuscated name (folded library code): f checks a parameter, e an expression value. */
package h5;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
