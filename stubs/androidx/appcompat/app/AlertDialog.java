// Stand-in for AndroidX AppCompat's AlertDialog: the framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

/**
 * Extends the framework AlertDialog in this stub, unlike AppCompat, whose AlertDialog builds on
 * AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }
}
