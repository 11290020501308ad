// SimpleStorage's storage helper under the name that StorageSettingActivity casts to: the picker's
// StorageSettingController, which the picker delegate (an) creates.
package storage;

import android.app.Activity;

import app.storage.StorageSettingController;

public class StorageAccessHelper extends StorageSettingController {
    public StorageAccessHelper(Activity activity) {
        super(activity);
    }
}
