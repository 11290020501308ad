package app.listeners;

import android.content.DialogInterface;

import app.callbacks.IoUtil;
import dialog.DialogController;

/**
 * Stand-in for material-dialogs' show listener: runs the dialog's show callbacks.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final DialogController dialog;

    public ShowListener(DialogController dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface d) {
        IoUtil.runAll(dialog.showListeners, dialog);
    }
}
