/*
 * Dialog click handler that applies a storage setting for a fixed base path. It reads the
 * StorageSettingController from owner.c, builds a StorageRequest from the controller's activity
 * and the path, and calls applyStorage with storage type 0, a null path and 13 as the last
 * argument.
 */
package app.storage;

import android.content.DialogInterface;

import com.bratevo.captureclipper.presentation.activity.StorageSettingActivity;
import com.google.android.gms.internal.ads.an;

import request.StorageRequest;

public final class StorageSettingClickListener implements DialogInterface.OnClickListener {

    public final an owner;
    public final String basePath;

    public StorageSettingClickListener(an owner, String basePath) {
        this.owner = owner;
        this.basePath = basePath;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StorageSettingController controller = (StorageSettingController) owner.c;
        StorageRequest request = new StorageRequest((StorageSettingActivity) controller.activityHolder.c, basePath);
        StorageSettingController.applyStorage(controller, request, 0, null, 13);
    }

}
