/*
 * Dialog click handler that applies a chosen storage location through
 * StorageSettingController.applyStorage. The constructor overload fixes the mode: a String base
 * path gives mode 0 and a Uri gives mode 1. On click, the controller comes from owner.c and the
 * activity from the controller's activityHolder.c. Mode 0 builds the request from the storage type
 * and path. Mode 1 first turns the tree URI into a storage id.
 */
package app.storage;

import android.content.DialogInterface;
import android.net.Uri;

import com.bratevo.captureclipper.presentation.activity.StorageSettingActivity;
import com.google.android.gms.internal.ads.an;

import request.StorageRequest;

import androidx.documentfile.provider.DocumentFile;

import docfile.DocumentFileUtils;

public final class StorageChoiceClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final an owner;
    public final int storageType;
    /**
     * Holds either a String or a Uri, and onClick casts it back according to mode.
     */
    public final Comparable basePath;

    public StorageChoiceClickListener(an owner, int storageType, String basePath) {
        mode = 0;
        this.owner = owner;
        this.storageType = storageType;
        this.basePath = basePath;
    }

    public StorageChoiceClickListener(an owner, Uri basePath, int storageType) {
        mode = 1;
        this.owner = owner;
        this.basePath = basePath;
        this.storageType = storageType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0 -> {
                String expectedBasePath = (String) basePath;
                int expectedStorageType = storageType;
                StorageSettingController controller = (StorageSettingController) owner.c;
                // The type and path go both into the request and directly to applyStorage, with 1
                // as the last argument.
                StorageSettingController.applyStorage(controller, new StorageRequest((StorageSettingActivity) controller.activityHolder.c, expectedStorageType, expectedBasePath), expectedStorageType, expectedBasePath, 1);
            }
            default -> {
                Uri expectedBasePath = (Uri) basePath;
                int expectedStorageType = storageType;
                StorageSettingController controller = (StorageSettingController) owner.c;
                // DocumentFile.fromTreeUri wraps the tree URI, and getStorageId derives the id the
                // request is built from. The storage type is not part of this request; it is
                // passed to applyStorage alongside a null path and 9 as the last argument.
                StorageRequest request = new StorageRequest((StorageSettingActivity) controller.activityHolder.c, DocumentFileUtils.getStorageId((StorageSettingActivity) controller.activityHolder.c, DocumentFile.fromTreeUri((StorageSettingActivity) controller.activityHolder.c, expectedBasePath)));
                StorageSettingController.applyStorage(controller, request, expectedStorageType, null, 9);
            }
        }
    }

}
