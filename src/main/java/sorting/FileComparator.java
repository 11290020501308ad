/*
 * Sorts backup documents by name in reverse, which puts newest first when the names are same-width
 * timestamps.
 */
package sorting;

import androidx.documentfile.provider.DocumentFile;

import java.util.Comparator;

/** Orders backup files newest first by their timestamp names. */
public final class FileComparator implements Comparator<DocumentFile> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DocumentFile a, DocumentFile b) {
        // A null name counts as empty, and empty sorts after every other name in this reverse
        // order.
        String x = a.getName() == null ? "" : a.getName();
        String y = b.getName() == null ? "" : b.getName();
        return y.compareTo(x);
    }
}
