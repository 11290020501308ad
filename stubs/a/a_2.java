// SimpleStorage's DocumentFileUtils under its short name and member letters (StorageExporter,
// ItemDeleter, PreviewCaptureExporter).
package a;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import app.transfer.StreamCopier;
import docfile.DocumentFileUtils;
import host.CallbackHandler;

public final class a_2 extends DocumentFileUtils {
    private a_2() {
    }

    public static DocumentFile f(androidx.documentfile.provider.a_2 folder, Context context, String path, boolean requiresWriteAccess) {
        return child(folder, context, path, requiresWriteAccess);
    }

    public static void g(Context context, androidx.documentfile.provider.a_2 source, androidx.documentfile.provider.a_2 target, CallbackHandler callback, StreamCopier copier) throws Exception {
        copyFileStream(context, source, target, callback, copier);
    }

    public static DocumentFile H(Context context, androidx.documentfile.provider.a_2 file) {
        return toWritableFolder(context, file);
    }

    public static boolean j(Context context, androidx.documentfile.provider.a_2 file) {
        return deleteFile(context, file);
    }

    public static boolean k(androidx.documentfile.provider.a_2 file, Context context, boolean childrenOnly) {
        return forceDelete(file, context, childrenOnly);
    }

    public static String l(Context context, androidx.documentfile.provider.a_2 file) {
        return getAbsolutePath(context, file);
    }

    public static String o(androidx.documentfile.provider.a_2 file) {
        return getMimeType(file);
    }

    public static String p(Context context, androidx.documentfile.provider.a_2 file) {
        return getStorageId(context, file);
    }

    public static boolean s(androidx.documentfile.provider.a_2 file) {
        return isTreeDocument(file);
    }

    public static boolean u(androidx.documentfile.provider.a_2 file) {
        return isRawFile(file);
    }

    public static boolean y(Context context, androidx.documentfile.provider.a_2 file) {
        return isWritable(context, file);
    }

    public static DocumentFile z(androidx.documentfile.provider.a_2 folder, Context context, String name, String mimeType, int mode, int mask) {
        return makeFile(folder, context, name, mimeType, mode, mask);
    }
}
