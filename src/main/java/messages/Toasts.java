package messages;

/** The menus' name for the toast helper. */
public final class Toasts {

    private Toasts() {
    }

    public static void show(int resId) {
        notice.Toaster.show(resId);
    }
}
