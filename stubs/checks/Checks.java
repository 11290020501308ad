// Kotlin's Intrinsics.checkNotNullParameter under the tree's name.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
