// Stand-in for SimpleStorage's raw-file folder lookup of DocumentFileCompat.mkdirs: makes the folder
// and returns it when it is a readable and writable directory.
package lookup;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

public final class FolderLookup {
    private final String path;

    public FolderLookup(String path, Context context) {
        this.path = path;
    }

    public Object find() {
        File folder = new File(path);
        folder.mkdirs();
        return folder.isDirectory() && folder.canRead() && folder.canWrite() ? DocumentFile.fromFile(folder) : null;
    }
}
