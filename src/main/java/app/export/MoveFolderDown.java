/*
 * Swaps a folder with the one whose position number is one lower and saves both. Moving down here
 * means decreasing the position value: for example, the folder moves from 3 to 2 while the folder
 * at 2 takes 3. The passed Folder object's position is changed in memory as well.
 */
package app.export;

import com.bratevo.captureclipper.domain.exception.UnsuccessfulOperationException;

import java.util.ArrayList;

import app.backup.FolderStore;
import logging.Logger;
import model.Folder;
import task.MoveDownResult;
import task.Task;
import task.TaskResult;

public final class MoveFolderDown implements Task {

    public final FolderStore folderRepo;

    public MoveFolderDown(FolderStore folderRepo) {
        this.folderRepo = folderRepo;
    }

    @Override
    public final TaskResult run(Object args) {
        boolean error = false;
        Folder folder = (Folder) args;
        FolderStore root = folderRepo;
        try {
            // error stays true unless both updates finish. No folder at the target position, a
            // null folder or any exception from an update is logged and gives a false result.
            error = true;

            ArrayList<Folder> folders = root.helper.getFolders();

            int currentPosition = folder.position;
            int targetPosition = currentPosition - 1;
            boolean exists = false;
            for (Folder folder2 : folders) {
                if (folder2.position == targetPosition) {
                    exists = true;
                    folder2.position = currentPosition;
                    folder.position = targetPosition;
                    root.updateFolder(folder2);
                    root.updateFolder(folder);
                    error = false;
                    break;
                }
            }
            if (!exists) {
                throw new UnsuccessfulOperationException("folder not found. [position:" + targetPosition + "]");
            }
        }
        catch (Exception e) {
            Logger.logException(e);
            error = true;
        }
        return new MoveDownResult(!error);
    }

}
