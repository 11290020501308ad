// Stand-in for the storage helper library's SimpleStorage (the app calls it under this name): opens
// ACTION_OPEN_DOCUMENT_TREE, takes the persistable permission on the picked tree and hands the tree
// to its callback.
package app.storage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import request.StorageRequest;

public class StorageSettingController {

    public interface FolderPickerCallback {
        void onFolderSelected(int requestCode, DocumentFile folder);
    }

    /** ComponentWrapper: c is the activity. */
    public static final class ActivityHolder {
        public final Activity c;

        ActivityHolder(Activity activity) {
            c = activity;
        }
    }

    public final ActivityHolder activityHolder;
    public FolderPickerCallback callback;
    public File lastVisitedFolder = Environment.getExternalStorageDirectory();
    public String expectedBasePath = "";
    public int expectedStorageType = 4;
    public int requestCodeStorageAccess = 1;
    public int requestCodeFolderPicker = 2;
    public int requestCodeFilePicker = 3;
    public int requestCodeCreateFile = 4;

    public StorageSettingController(Activity activity) {
        activityHolder = new ActivityHolder(activity);
    }

    public void checkRequestCodes() {
        int[] codes = {requestCodeStorageAccess, requestCodeFolderPicker, requestCodeFilePicker, requestCodeCreateFile};
        for (int i = 0; i < codes.length; i++) {
            for (int j = i + 1; j < codes.length; j++) {
                if (codes[i] == codes[j]) {
                    throw new IllegalArgumentException("Request codes must be unique: " + codes[i]);
                }
            }
        }
    }

    /** openFolderPicker with the default request code. */
    public static void proceed(StorageSettingController storage) {
        storage.openTree(storage.requestCodeFolderPicker);
    }

    /** requestStorageAccess: the folder picker, answered like an access grant. */
    public static void applyStorage(StorageSettingController storage, StorageRequest initialPath,
                                    int expectedStorageType, String expectedBasePath, int defaultsMask) {
        storage.expectedStorageType = expectedStorageType;
        if (expectedBasePath != null) {
            storage.expectedBasePath = expectedBasePath;
        }
        // SimpleStorage's requestStorageAccess opens the picker at the initial path and rejects a
        // folder that does not match the expected storage type and base path; here initialPath and
        // defaultsMask are ignored, and the expected values are only stored.
        storage.openTree(storage.requestCodeStorageAccess);
    }

    void openTree(int requestCode) {
        activityHolder.c.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != requestCodeFolderPicker && requestCode != requestCodeStorageAccess) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            return;
        }
        Activity activity = activityHolder.c;
        activity.getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        DocumentFile folder = DocumentFile.fromTreeUri(activity, uri);
        if (callback != null && folder != null) {
            callback.onFolderSelected(requestCode, folder);
        }
    }
}
