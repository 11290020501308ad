/*
 * Click handler for the storage screen's two buttons; kind selects the action.
 */
package base;

import android.view.View;

import com.bratevo.captureclipper.presentation.activity.StorageSettingActivity;

/**
 * The storage screen's buttons: kind 0 (done) returns RESULT_OK to the caller, kind 1 opens the
 * system folder picker.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final StorageSettingActivity activity;
    public final int kind;

    public ActionClickListener(StorageSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 opens the folder picker.
        if (kind == 0) {
            activity.finishWithResult(true);
        } else {
            activity.delegate.openFolderPicker();
        }
    }
}
