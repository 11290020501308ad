/* Stand-in for AppCompat's AlertDialog.Builder: params (Xq) hold title, view and positive button. */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.ads.Xq;

public final class DialogBuilder {
    public final Context context;
    public final Object params = new Xq();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * AppCompat's builder applies every setting it was given; this stub carries over only the
     * title, the custom view and the positive button.
     */
    public AlertDialog create() {
        Xq p = (Xq) params;
        AlertDialog dialog = new AlertDialog(context);
        dialog.setTitle((CharSequence) p.h);
        if (p.s != null) {
            dialog.setView(p.s);
        }
        if (p.k != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.k, p.l);
        }
        return dialog;
    }
}
