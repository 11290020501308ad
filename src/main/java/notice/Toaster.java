/*
 * Uses the context held in AppGlobals, so no activity is needed; resId is a string resource.
 */
package notice;

import android.widget.Toast;

import app.util.AppGlobals;

/**
 * Shows a short toast from the application context.
 */
public final class Toaster {
    private Toaster() {
    }

    public static void show(int resId) {
        Toast.makeText(AppGlobals.context, resId, Toast.LENGTH_SHORT).show();
    }
}
