// SimpleStorage's DocumentFileCompat (storage.DocumentPaths) under the short name and letters that
// StorageExporter calls.
package l1;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import storage.DocumentPaths;

public final class a_2 extends DocumentPaths {
    private a_2() {
    }

    public static DocumentFile e(Context context, File file, int type, boolean requiresWriteAccess, boolean considerRawFile) {
        return fromFile(context, file, type, requiresWriteAccess, considerRawFile);
    }

    public static DocumentFile k(Context context, String storageId) {
        return fromPath(context, storageId);
    }

    public static String p(String name) {
        return removeForbiddenChars(name);
    }
}
