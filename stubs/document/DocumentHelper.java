// SimpleStorage's DocumentFileUtils under the name that StorageSetup, FolderPath and DeleteFolder call it by.
package document;

import androidx.documentfile.provider.a_2;

import docfile.DocumentFileUtils;

public final class DocumentHelper extends DocumentFileUtils {
    private DocumentHelper() {
    }

    public static boolean isFileBased(a_2 file) {
        return isRawFile(file);
    }
}
