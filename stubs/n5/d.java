// kotlin.text.StringsKt under the short name that StorageExporter calls: X is trimEnd(chars).
package n5;

import kotlin.text.StringsKt;

public final class d {
    private d() {
    }

    public static String X(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
