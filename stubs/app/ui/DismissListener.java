package app.ui;

import android.view.WindowManager;

import dialog.DialogController;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material-dialogs' pre-show lambda of input dialogs (kind 1): shows the keyboard.
 */
public final class DismissListener implements Function1 {
    public final DialogController dialog;
    public final int kind;

    public DismissListener(DialogController dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return null;
    }
}
