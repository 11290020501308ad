package app.util;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import dialog.DialogController;

/**
 * Stand-in for material-dialogs' action-button helpers. which: 1 positive, 2 negative, 3 neutral.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static boolean hasPositiveButton(DialogController dialog) {
        return dialog.view.positiveButton.getVisibility() == View.VISIBLE;
    }

    public static void setPositiveButtonEnabled(DialogController dialog, boolean enabled) {
        dialog.view.positiveButton.setEnabled(enabled);
    }

    public static TextView getButton(DialogController dialog, int which) {
        return which == 1 ? dialog.view.positiveButton : which == 2 ? dialog.view.negativeButton : dialog.view.neutralButton;
    }

    /** material-dialogs populateText: text from res, else text, else fallback res; shown when set. */
    public static void populateButton(DialogController dialog, TextView textView, Integer res, CharSequence text,
                                      int fallback, Typeface typeface, int mask) {
        CharSequence value = res != null ? dialog.getContext().getText(res)
                : text != null ? text : fallback != 0 ? dialog.getContext().getText(fallback) : null;
        textView.setText(value);
        textView.setVisibility(value != null && value.length() > 0 ? View.VISIBLE : View.GONE);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }
}
