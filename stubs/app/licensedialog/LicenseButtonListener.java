/* Stand-in for LicensesDialog's close button: dismisses the dialog. */
package app.licensedialog;

import android.content.DialogInterface;

public final class LicenseButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public LicenseButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
