/*
 * Passes the picked folder as the argument of the task held in the activity's deleteFolder field
 * and queues it on TaskRunner. The work therefore runs off the main thread, and its result reaches
 * subscribers through the event bus.
 */
package handlers;

import androidx.documentfile.provider.DocumentFile;

import com.bratevo.captureclipper.presentation.activity.StorageSettingActivity;

import task.TaskRunner;

/**
 * Makes the folder picked on the storage screen the storage folder. The result is posted sticky,
 * as the screen may still be paused behind the picker when it arrives.
 */
public final class StorageResultHandler {

    public final int kind;
    public final StorageSettingActivity activity;

    public StorageResultHandler(int kind, StorageSettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onFolderSelected(int requestCode, DocumentFile folder) {
        TaskRunner.run(activity.deleteFolder, folder, true);
    }
}
