/*
 * Comparator that sorts folders in ascending order, first by position and then by id.
 */
package comparators;

import java.util.Comparator;

import model.Folder;

/** Orders folders by position, then id. */
public final class FolderComparator implements Comparator<Folder> {
    public final int kind;

    public FolderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Folder a, Folder b) {
        // Integer.compare avoids the overflow that subtracting values would risk. For positions 2
        // and 2 with ids 5 and 3, the folder with id 3 comes first.
        int c = Integer.compare(a.position, b.position);
        return c != 0 ? c : Integer.compare(a.id, b.id);
    }
}
