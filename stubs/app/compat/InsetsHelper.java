// insets.InsetsHelper under the name that MainActivity imports.
package app.compat;

import android.view.View;

import insets.InsetsListener;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void setInsetsListener(View view, InsetsListener listener) {
        insets.InsetsHelper.setInsetsListener(view, listener);
    }
}
