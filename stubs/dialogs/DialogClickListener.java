/* Stand-in for the Ad Generation SDK's dialog button listener (dead library code): kind 1 cancels the dialog. */
package dialogs;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
