/*
 * Moves each listed item into the request's folder by setting its folderId to that folder's id and
 * saving the items one at a time. An empty list writes nothing and still returns true.
 */
package app.export;

import app.backup.ItemStore;
import model.Item;
import task.MoveItemsResult;
import task.Task;
import task.TaskResult;
import task.UpdateCaptureFoldersParams;

public final class UpdateCaptureFolders implements Task {

    public final ItemStore captureRepo;

    public UpdateCaptureFolders(ItemStore captureRepo) {
        this.captureRepo = captureRepo;
    }

    @Override
    public final TaskResult run(Object args) {
        UpdateCaptureFoldersParams request = (UpdateCaptureFoldersParams) args;
        for (Item item : request.items) {
            item.folderId = request.folder.id;
            captureRepo.updateItem(item);
        }
        return new MoveItemsResult(true);
    }
}
