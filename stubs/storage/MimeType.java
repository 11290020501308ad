// Stand-in for SimpleStorage's MimeType helpers.
package storage;

import android.webkit.MimeTypeMap;

public final class MimeType {
    private MimeType() {
    }

    /** The text after the last dot of the name, lower case, or "". */
    public static String getExtensionFromFileName(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    public static String getMimeTypeFromExtension(String extension) {
        if ("zip".equals(extension)) {
            return "application/zip";
        }
        return extension.isEmpty() ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
