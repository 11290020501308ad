/*
 * Finds the children of a storage folder by name, either one at a time through the folder's own
 * findFile or several in a single listFiles pass that keeps only the wanted names.
 */
package files;

import android.content.Context;
import android.util.Pair;

import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.a_2;

import java.util.ArrayList;
import java.util.Set;

/** Look-ups of the children of a storage folder by name. */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * A null dir gives null without any call on it.
     */
    public static DocumentFile findFile(Context context, a_2 dir, String name) {
        return dir == null ? null : dir.findFile(name);
    }

    /** The children whose names are in names, each with its name. */
    public static ArrayList<Pair<String, DocumentFile>> findFiles(Context context, a_2 dir, Set<String> names) {
        ArrayList<Pair<String, DocumentFile>> found = new ArrayList<>();
        // One listing plus a set lookup per child, so the cost follows the number of children
        // rather than of names. Children with a null name are skipped, names with no matching
        // child simply don't appear, and the order is that of listFiles.
        for (DocumentFile child : dir.listFiles()) {
            String name = child.getName();
            if (name != null && names.contains(name)) {
                found.add(new Pair<>(name, child));
            }
        }
        return found;
    }

    public static ArrayList<String> listNames(Context context, a_2 dir) {
        ArrayList<String> names = new ArrayList<>();
        for (DocumentFile child : dir.listFiles()) {
            // Unlike findFiles, a null name is added here as null.
            names.add(child.getName());
        }
        return names;
    }
}
