/*
 * Walks every item of every folder and writes a thumbnail for each item whose thumbnail is missing
 * but whose image is present. A thumbnail counts as present when its reference is non-null and f()
 * returns true, and the image is tested the same way. Items that lack both are only logged.
 */
package app.export;

import androidx.documentfile.provider.a_2;

import java.io.IOException;

import app.backup.FolderStore;
import app.backup.ItemStore;
import logging.Logger;
import model.Folder;
import model.Item;
import task.ThumbnailsRepairedEvent;
import task.Task;
import task.TaskResult;

public final class RepairThumbnails implements Task {

    public final FolderStore folderRepo;
    public final ItemStore captureRepo;

    public RepairThumbnails(FolderStore folderRepo, ItemStore captureRepo) {
        this.folderRepo = folderRepo;
        this.captureRepo = captureRepo;
    }

    @Override
    public final TaskResult run(Object args) {
        for (Folder folder : folderRepo.helper.getFolders()) {
            for (Item capture : captureRepo.listItems(folder)) {
                try {
                    a_2 thumbnailFile = capture.thumbnail;
                    boolean thumbnailExists = (thumbnailFile != null) && thumbnailFile.f();
                    if (!thumbnailExists) {
                        a_2 file = capture.file;
                        boolean imageExists = (file != null) && file.f();
                        if (imageExists) {
                            captureRepo.writeThumbnail(capture);
                        }
                        else {
                            Logger.warn("capture file does not exist: %s", capture.fileName);
                        }
                    }
                    else {
                        Logger.info("thumbnail exists: %s", capture.thumbnail.k().toString());
                    }
                }
                catch (IOException e) {
                    // An IOException for one item is logged and the loop moves on, so one failure
                    // does not stop the remaining items; the result is true regardless.
                    Logger.warn("repair failed: %s", capture.fileName);
                }
            }
        }
        return new ThumbnailsRepairedEvent(true);
    }
}
