/*
 * Dialog button handler whose action depends on the mode fixed at construction. Modes 0, 1 and 2
 * all run the same code: they cast the target to an and call its b(). Any other mode treats the
 * target as a ComponentActivity and opens a system settings screen for that activity's package.
 */
package app.storage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.an;

public final class ActionClickListener implements DialogInterface.OnClickListener {

    /**
     * The mode decides how target is cast in onClick, so a target of the wrong type for its mode
     * fails with ClassCastException only when the button is clicked.
     */
    public final int mode;
    public final Object target;

    public ActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0 -> {
                an owner = (an) target;
                owner.b();
            }
            case 1 -> {
                an owner = (an) target;
                owner.b();
            }
            case 2 -> {
                an owner = (an) target;
                owner.b();
            }
            default -> {
                // Opens the system details screen of this app.
                Context context = (androidx.activity.ComponentActivity) target;
                // The package: URI is built from the activity's own package name, and
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in a new task.
                Intent intent = new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + context.getPackageName()))
                        .addCategory("android.intent.category.DEFAULT")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

}
