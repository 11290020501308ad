/*
 * Copies the title from a CaptureUpdate onto its item and saves the item through the item store;
 * the result is always true unless an exception propagates.
 */
package app.export;

import app.backup.ItemStore;
import model.Item;
import task.CaptureUpdate;
import task.Task;
import task.TaskResult;
import task.TitleUpdateResult;

public final class UpdateCapture implements Task {

    public final ItemStore captureRepo;

    public UpdateCapture(ItemStore captureRepo) {
        this.captureRepo = captureRepo;
    }

    @Override
    public final TaskResult run(Object args) {
        CaptureUpdate update = (CaptureUpdate) args;
        Item item = update.item;
        item.title = update.title;
        captureRepo.updateItem(item);
        return new TitleUpdateResult(true);
    }
}
