/*
 * Renames the Folder carried in RenameFolderParams and saves it. A null or empty name leaves the
 * folder untouched and returns false; any other name, even one made only of spaces, is stored and
 * returns true.
 */
package app.export;

import android.text.TextUtils;

import app.backup.FolderStore;
import model.Folder;
import task.RenameFolderEvent;
import task.RenameFolderParams;
import task.Task;
import task.TaskResult;

public final class RenameFolder implements Task {

    public final FolderStore folderRepo;

    public RenameFolder(FolderStore folderRepo) {
        this.folderRepo = folderRepo;
    }

    @Override
    public final TaskResult run(Object args) {
        boolean result = false;
        RenameFolderParams request = (RenameFolderParams) args;
        if (!TextUtils.isEmpty(request.name)) {
            Folder folder = request.folder;
            folder.name = request.name;
            folderRepo.updateFolder(folder);
            result = true;
        }
        return new RenameFolderEvent(result);
    }

}
