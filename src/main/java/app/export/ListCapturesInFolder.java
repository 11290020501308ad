/*
 * Returns the items the item store lists for the Folder passed as the argument, wrapped in a
 * CapturesLoadedEvent; args must be a Folder or the cast fails.
 */
package app.export;

import java.util.ArrayList;

import app.backup.ItemStore;
import model.Folder;
import model.Item;
import task.CapturesLoadedEvent;
import task.Task;
import task.TaskResult;

public final class ListCapturesInFolder implements Task {

    public final ItemStore captureRepo;

    public ListCapturesInFolder(ItemStore captureRepo) {
        this.captureRepo = captureRepo;
    }

    @Override
    public final TaskResult run(Object args) {
        Folder folder = (Folder) args;

        ArrayList<Item> result = captureRepo.listItems(folder);
        return new CapturesLoadedEvent(result);
    }
}
