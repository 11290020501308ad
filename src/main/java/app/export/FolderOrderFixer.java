/*
 * Checks that folder positions, in the order getFolders returns them, run 1, 2, 3 and onward
 * without gaps, and renumbers them if they do not. A broken order is sorted with
 * FolderComparator(6). Each folder then gets its list index plus one and is saved, and the list is
 * reloaded so the result reflects the stored values.
 */
package app.export;

import java.util.ArrayList;
import java.util.Collections;

import app.backup.FolderStore;
import comparators.FolderComparator;
import logging.Logger;
import model.Folder;
import task.Task;
import task.TaskResult;
import task.ValueResult;

public final class FolderOrderFixer implements Task {

    public final FolderStore folderRepo;

    public FolderOrderFixer(FolderStore folderRepo) {
        this.folderRepo = folderRepo;
    }

    @Override
    public final TaskResult run(Object args) {
        FolderStore root = folderRepo;
        ArrayList<Folder> folders = root.helper.getFolders();
        boolean valid = true;
        // Example: positions 1, 3, 4 fail at index 1, where 2 is expected; after sorting they
        // become 1, 2, 3. An empty list passes.
        for (int index = 0; index < folders.size(); ++index) {
            Folder folder = folders.get(index);
            if (folder.position != index + 1) {
                valid = false;
                break;
            }
        }
        if (!valid) {
            Logger.warn("Folder order is invalid.");
            Collections.sort(folders, new FolderComparator(6));
            for (int i = 0; i < folders.size(); ++i) {
                Folder folder = folders.get(i);
                folder.position = i + 1;
                root.updateFolder(folder);
            }

            folders = root.helper.getFolders();
        }
        return new ValueResult(folders);
    }
}
