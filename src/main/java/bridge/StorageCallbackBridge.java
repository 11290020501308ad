/*
 * Folder-picker callback that forwards each result to a StorageResultHandler.
 */
package bridge;

import androidx.documentfile.provider.DocumentFile;

import app.storage.StorageSettingController;

import com.google.android.gms.internal.ads.an;

import handlers.StorageResultHandler;

/**
 * The storage helper's folder-picker callback: resets the helper, then hands the picked folder on.
 */
public final class StorageCallbackBridge implements StorageSettingController.FolderPickerCallback {

    public final an helper;
    public final int kind;
    public final StorageResultHandler handler;

    public StorageCallbackBridge(an helper, int kind, StorageResultHandler handler) {
        this.helper = helper;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onFolderSelected(int requestCode, DocumentFile folder) {
        // b is called on the helper before the handler gets the folder; kind is stored but not
        // used here.
        helper.b();
        handler.onFolderSelected(requestCode, folder);
    }
}
