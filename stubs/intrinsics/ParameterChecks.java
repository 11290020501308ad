// Kotlin's Intrinsics.checkNotNullParameter under the tree's name.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
