// Stand-in for SimpleStorage's DocumentFileCompat: DocumentFiles from paths and storage ids.
package storage;

import android.content.Context;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;

public class DocumentPaths {
    protected DocumentPaths() {
    }

    /** Makes the folders of a raw path and returns the last one, or null. */
    public static DocumentFile mkdirs(Context context, String path, boolean requiresWriteAccess, boolean considerRawFile) {
        // Works on raw Files only, where SimpleStorage can also make folders through a granted
        // storage tree.
        File folder = new File(path);
        folder.mkdirs();
        if (!folder.isDirectory() || (requiresWriteAccess && !folder.canWrite())) {
            return null;
        }
        return DocumentFile.fromFile(folder);
    }

    public static ArrayList<String> splitPath(String path) {
        ArrayList<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    /** The root folder of a storage. */
    public static DocumentFile fromPath(Context context, String storageId) {
        File root;
        if ("primary".equals(storageId)) {
            root = Environment.getExternalStorageDirectory();
        } else if ("data".equals(storageId)) {
            root = context.getDataDir();
        } else {
            root = new File("/storage/" + storageId);
        }
        return root.exists() ? DocumentFile.fromFile(root) : null;
    }

    /** A raw file as a DocumentFile when it exists (type 1: file or folder). */
    public static DocumentFile fromFile(Context context, File file, int type, boolean requiresWriteAccess, boolean considerRawFile) {
        // The type and considerRawFile arguments are ignored, where SimpleStorage checks the type
        // against file or folder.
        if (!file.exists() || (requiresWriteAccess && !file.canWrite())) {
            return null;
        }
        return DocumentFile.fromFile(file);
    }

    public static String removeForbiddenChars(String name) {
        return name.replaceAll("[\\\\:*?\"<>|]", "_").replaceAll("/+", "/");
    }

    public static String trimFileSeparator(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }
}
