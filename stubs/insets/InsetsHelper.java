// Stand-in for AndroidX's ViewCompat.setOnApplyWindowInsetsListener, as the app names it.
package insets;

import android.view.View;

public final class InsetsHelper {

    private InsetsHelper() {
    }

    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApply(v, new InsetsSnapshot(insets)).insets);
        view.requestApplyInsets();
    }
}
