package app.util;

/** The settings screen's name for the toast helper. */
public final class Toaster {

    private Toaster() {
    }

    public static void showToast(int resId) {
        notice.Toaster.show(resId);
    }
}
