// kotlin.text.StringsKt under the short name that StorageExporter calls: B is endsWith.
package n5;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean B(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
