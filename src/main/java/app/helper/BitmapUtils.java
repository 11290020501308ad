package app.helper;

/** The main screen's name for the event-bus facade; getButton is app.util.BitmapUtils'. */
public class BitmapUtils extends eventbus.EventHub {
    public static android.widget.TextView getButton(dialog.DialogController dialog, int which) {
        return app.util.BitmapUtils.getButton(dialog, which);
    }
}
