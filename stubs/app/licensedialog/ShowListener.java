/* Stand-in for LicensesDialog's show listener. */
package app.licensedialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class ShowListener implements DialogInterface.OnShowListener {
    public final DialogState state;
    public final AlertDialog dialog;

    public ShowListener(DialogState state, AlertDialog dialog) {
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface d) {
        state.showing = true;
    }
}
