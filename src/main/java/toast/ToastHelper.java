package toast;

/** The capture list's name for the toast helper. */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(int resId) {
        notice.Toaster.show(resId);
    }
}
