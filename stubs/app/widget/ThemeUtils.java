package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.EditText;

/**
 * Stand-in for material-dialogs' maybeSetTextColor: applies the theme's text and hint colours
 * when the theme defines the attributes.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void applyAttributes(EditText editText, Context context, int textColorAttr, int hintColorAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {textColorAttr, hintColorAttr});
        if (a.hasValue(0)) {
            editText.setTextColor(a.getColor(0, 0));
        }
        if (a.hasValue(1)) {
            editText.setHintTextColor(a.getColor(1, 0));
        }
        a.recycle();
    }
}
