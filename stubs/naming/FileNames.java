// SimpleStorage's unique child name under the name that ItemStore calls it by.
package naming;

import android.content.Context;

import androidx.documentfile.provider.a_2;

import docfile.DocumentFileUtils;

public final class FileNames {
    private FileNames() {
    }

    public static String uniqueName(Context context, a_2 folder, String name) {
        return DocumentFileUtils.uniqueFileName(context, folder, name);
    }
}
