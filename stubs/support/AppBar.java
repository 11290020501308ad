// Stand-in for AppCompat's ActionBar, as the app names it: wraps the framework ActionBar.
package support;

import android.app.ActionBar;

public class AppBar {

    public final ActionBar bar;

    public AppBar(ActionBar bar) {
        this.bar = bar;
    }

    /** The app's toast call under this class's name. */
    public static void showToast(int resId) {
        notice.Toaster.show(resId);
    }

    public void setDisplayHomeAsUp(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void show() {
        bar.show();
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }
}
