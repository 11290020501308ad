/*
 * The argument for moving captures: every listed item goes to the given folder, as the move test
 * shows.
 */
package task;

import java.util.List;

import model.Folder;
import model.Item;

public class UpdateCaptureFoldersParams {
    public final List<Item> items;
    public final Folder folder;

    public UpdateCaptureFoldersParams(List<Item> items, Folder folder) {
        this.items = items;
        this.folder = folder;
    }
}
