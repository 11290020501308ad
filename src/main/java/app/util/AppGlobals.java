/*
 * Static application state: the context and the main-thread Handler are null until the application
 * sets them, and populateButton forwards unchanged to BitmapUtils.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.TextView;

import dialog.DialogController;

/**
 * Application-wide context and main-thread handler, set by BaseApplication.onCreate.
 */
public final class AppGlobals {
    public static Context context;
    public static Handler mainHandler;

    private AppGlobals() {
    }

    public static void populateButton(DialogController dialog, TextView textView, Integer res, CharSequence text,
                                      int fallback, Typeface typeface, int mask) {
        BitmapUtils.populateButton(dialog, textView, res, text, fallback, typeface, mask);
    }
}
