/* Stand-in for LicensesDialog's dismiss listener. */
package app.licensedialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final DialogState state;

    public DismissListener(DialogState state) {
        this.state = state;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        state.showing = false;
    }
}
