/*
 * Returns the filesystem path of the capture store directory as a ValueResult. There are three
 * outcomes: null when no directory is set or f() returns false, its absolute path when
 * DocumentHelper can map it to a File, and an empty string when it cannot.
 */
package app.export;

import android.content.Context;

import androidx.documentfile.provider.TreeDocumentFile;

import app.backup.BackupManager;
import document.DocumentHelper;
import java.io.File;
import task.Task;
import task.TaskResult;
import task.ValueResult;

public final class FolderPath implements Task {

    public final Context context;
    public final BackupManager folderStore;

    public FolderPath(Context context, BackupManager folderStore) {
        this.context = context;
        this.folderStore = folderStore;
    }

    @Override
    public final TaskResult run(Object args) {
        String result = null;
        TreeDocumentFile directory = folderStore.storage.captureStoreDirectory;
        if ((directory != null) && directory.f()) {
            File file = DocumentHelper.toFile(context, directory);

            if (file != null) {
                result = file.getAbsolutePath();
            }
            else {
                result = "";
            }
        }
        return new ValueResult(result);
    }
}
