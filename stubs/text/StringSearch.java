// kotlin.text.StringsKt under the name that BackupManager calls; indexOf's trailing int is Kotlin's
// $default mask (ignoreCase false).
package text;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean startsWith(String text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static int indexOf(String text, String other, int startIndex, int mask) {
        return StringsKt.indexOf(text, other, startIndex, false);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
