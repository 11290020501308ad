package app.helper;

import android.widget.TextView;

import dialog.DialogController;

/** The main screen's name for the event-bus facade, and for the dialog's action buttons. */
public class BitmapUtils extends eventbus.EventHub {
    public static TextView getButton(DialogController dialog, int which) {
        return app.util.BitmapUtils.getButton(dialog, which);
    }
}
