// Stand-in for the storage helper library's SimpleStorageHelper (the app calls it under this name):
// owns the SimpleStorage stand-in of an activity and opens the system folder picker through it.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import java.util.Set;

import app.storage.StorageSettingController;

public class an {

    /** originalRequestCode */
    public int a;
    /** pickerToOpenOnceGranted */
    public int b;
    /** storage: the StorageSettingController */
    public Object c;
    /** filterMimeTypes */
    public Set<String> e;

    public an(Activity activity) {
        c = new storage.StorageAccessHelper(activity);
    }

    /** reset: forgets the pending request. */
    public void b() {
        a = 0;
        b = 0;
        e = null;
    }

    /** openFolderPicker: opens the system folder picker; the chosen tree goes to the storage's callback. */
    public void openFolderPicker() {
        StorageSettingController storage = (StorageSettingController) c;
        a = storage.requestCodeFolderPicker;
        StorageSettingController.proceed(storage);
    }
}
