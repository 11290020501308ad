// files.FileUtils.findFile under the name that CaptureFileManager calls it by.
package storage;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.a_2;

public final class FileUtils {
    private FileUtils() {
    }

    public static DocumentFile getSubDirectory(Context context, a_2 dir, String name) {
        return files.FileUtils.findFile(context, dir, name);
    }
}
