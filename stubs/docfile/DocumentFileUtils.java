// Stand-in for SimpleStorage's DocumentFileUtils (com.anggrayudi:storage, an AAR that is not usable here):
// helpers over DocumentFile. Only the members that the app calls.
package docfile;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.a_2;

import app.transfer.StreamCopier;
import host.CallbackHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

import storage.MimeType;

public class DocumentFileUtils {
    public static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";
    public static final String DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents";
    public static final String PRIMARY = "primary";

    protected DocumentFileUtils() {
    }

    public static boolean isRawFile(a_2 file) {
        return ContentResolver.SCHEME_FILE.equals(file.getUri().getScheme());
    }

    /** The document's id in its provider, or null for a raw file. */
    private static String documentId(a_2 file) {
        try {
            return DocumentsContract.getDocumentId(file.getUri());
        } catch (Exception e) {
            return DocumentsContract.getTreeDocumentId(file.getUri());
        }
    }

    /** The file of the device that the document stands for, or null when it has none. */
    public static File getFile(Context context, a_2 file) {
        return toFile(context, file);
    }

    public static File toFile(Context context, a_2 file) {
        if (isRawFile(file)) {
            return new File(file.getUri().getPath());
        }
        if (!EXTERNAL_STORAGE_AUTHORITY.equals(file.getUri().getAuthority())) {
            return null;
        }
        String id = documentId(file);
        int colon = id.indexOf(':');
        String storageId = colon < 0 ? id : id.substring(0, colon);
        String path = colon < 0 ? "" : id.substring(colon + 1);
        File root = PRIMARY.equals(storageId) ? Environment.getExternalStorageDirectory() : new File("/storage/" + storageId);
        return path.isEmpty() ? root : new File(root, path);
    }

    public static String getAbsolutePath(Context context, a_2 file) {
        File raw = toFile(context, file);
        return raw != null ? raw.getAbsolutePath() : "";
    }

    public static String getStorageId(Context context, a_2 file) {
        if (isRawFile(file)) {
            String path = file.getUri().getPath();
            String external = Environment.getExternalStorageDirectory().getAbsolutePath();
            if (path.startsWith(external)) {
                return PRIMARY;
            }
            if (path.startsWith(context.getDataDir().getAbsolutePath())) {
                return "data";
            }
            String rest = path.startsWith("/storage/") ? path.substring(9) : "";
            int slash = rest.indexOf('/');
            return slash < 0 ? rest : rest.substring(0, slash);
        }
        if (isTreeDocument(file)) {
            return PRIMARY;
        }
        String id = documentId(file);
        int colon = id.indexOf(':');
        return colon < 0 ? "" : id.substring(0, colon);
    }

    /** Null-safe delete. */
    public static boolean deleteFile(Context context, a_2 file) {
        return file != null && file.delete();
    }

    public static boolean forceDelete(a_2 file, Context context, boolean childrenOnly) {
        if (childrenOnly) {
            boolean all = true;
            for (DocumentFile child : file.listFiles()) {
                all &= child.delete();
            }
            return all;
        }
        return file.delete() || !file.exists();
    }

    public static boolean isWritable(Context context, a_2 file) {
        return isRawFile(file) ? toFile(context, file).canWrite() : file.canWrite();
    }

    /** Whether the document is served by the downloads provider. */
    public static boolean isTreeDocument(a_2 file) {
        // Only the downloads authority counts here, unlike SimpleStorage, which treats a document
        // as a tree one when its URI path starts with /tree/.
        return DOWNLOADS_AUTHORITY.equals(file.getUri().getAuthority());
    }

    /** A downloads folder as a folder that can be written, or null. */
    public static DocumentFile toWritableFolder(Context context, a_2 file) {
        return file.isDirectory() && file.canWrite() ? (DocumentFile) file : null;
    }

    public static String getMimeType(a_2 file) {
        if (file.isDirectory()) {
            return null;
        }
        String type = MimeType.getMimeTypeFromExtension(MimeType.getExtensionFromFileName(file.getName()));
        return type != null ? type : file.getType();
    }

    public static DocumentFile quickFindChild(a_2 folder, Context context, ContentResolver resolver, String name) {
        return folder.findFile(name);
    }

    /** The child at the relative path, or null. */
    public static DocumentFile child(a_2 folder, Context context, String path, boolean requiresWriteAccess) {
        DocumentFile current = (DocumentFile) folder;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (isRawFile(current)) {
                File file = new File(toFile(context, current), segment);
                current = file.exists() ? DocumentFile.fromFile(file) : null;
            } else {
                current = current.findFile(segment);
            }
            if (current == null) {
                return null;
            }
        }
        return requiresWriteAccess && !isWritable(context, current) ? null : current;
    }

    /** The name itself when the folder has no child of that name, else "name (n).ext" with the first free n. */
    public static String uniqueFileName(Context context, a_2 folder, String name) {
        if (child(folder, context, name, false) == null) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        for (int n = 1; ; n++) {
            String candidate = base + " (" + n + ")" + extension;
            if (child(folder, context, candidate, false) == null) {
                return candidate;
            }
        }
    }

    /** Makes a file in folder: mode 2 replaces a file of the same name, mode 3 creates a new one beside it. */
    public static DocumentFile makeFile(a_2 folder, Context context, String name, String mimeType, int mode, int mask) {
        DocumentFile existing = child(folder, context, name, false);
        if (existing != null && mode == 2 && !forceDelete(existing, context, false)) {
            return null;
        }
        String target = uniqueFileName(context, folder, name);
        if (isRawFile(folder)) {
            File file = new File(toFile(context, folder), target);
            try {
                return file.createNewFile() ? DocumentFile.fromFile(file) : null;
            } catch (Exception e) {
                return null;
            }
        }
        return folder.createFile(mimeType != null ? mimeType : "application/octet-stream", target);
    }

    /** Opens both files and hands the streams to the copier. */
    public static void copyFileStream(Context context, a_2 source, a_2 target, CallbackHandler callback,
            StreamCopier copier) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        InputStream in = resolver.openInputStream(source.getUri());
        OutputStream out = in != null ? resolver.openOutputStream(target.getUri(), "wt") : null;
        if (in == null || out == null) {
            if (in != null) {
                in.close();
            }
            throw new FileNotFoundException("cannot open " + (in == null ? source.getUri() : target.getUri()));
        }
        copier.invoke(in, out);
    }
}
