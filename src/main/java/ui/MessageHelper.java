package ui;

/** The input dialogs' name for the toast helper. */
public final class MessageHelper {

    private MessageHelper() {
    }

    public static void show(int resId) {
        notice.Toaster.show(resId);
    }
}
