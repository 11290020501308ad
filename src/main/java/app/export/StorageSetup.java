/*
 * Probes the capture store directory and the item table and returns both findings in a
 * StorageAccess. It tests whether files can be created by making a temporary file named from the
 * current time and deleting it right away. itemState is 1 when the item table has rows and 2 when
 * it is empty.
 */
package app.export;

import android.content.Context;
import android.database.DatabaseUtils;

import androidx.documentfile.provider.DocumentFile;

import app.backup.BackupManager;
import app.backup.ItemStore;
import document.DocumentHelper;
import entity.StorageAccess;
import task.StorageCheckEvent;
import task.Task;
import task.TaskResult;

public final class StorageSetup implements Task {

    public final Context context;
    public final ItemStore database;
    public final BackupManager folderStore;

    public StorageSetup(Context context, ItemStore database, BackupManager folderStore) {
        this.context = context;
        this.database = database;
        this.folderStore = folderStore;
    }

    @Override
    public final TaskResult run(Object args) {
        StorageAccess result = new StorageAccess();

        // 1: no usable directory, 2: a temporary file could be created, 3: it could not
        int status;
        DocumentFile directory = folderStore.storage.captureStoreDirectory;
        if ((directory != null) && directory.f()) {
            // Status 3 is the default once a directory is set and f() returns true; it becomes 2
            // only when l() returns true and createFile returns a file.
            status = 3;
            if (directory.l()) {
                DocumentFile file = directory.createFile("text/*", System.currentTimeMillis() + ".tmp");
                if (file != null) {
                    DocumentHelper.deleteFile(context, file);
                    status = 2;
                }
            }
        }
        else {
            status = 1;
        }
        result.status = status;
        // The directory is reported for statuses 2 and 3, and null for status 1.
        result.directory = (status == 1) ? null : directory;

        result.itemState = ((int) DatabaseUtils.queryNumEntries(database.dbHelper.getReadableDatabase(), "item") > 0) ? 1 : 2;
        return new StorageCheckEvent(result);
    }
}
