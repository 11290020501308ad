package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for material-dialogs' resolveDrawable: the drawable of res, or null without one.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable resolveDrawable(Context context, Integer res, int mask) {
        return res == null ? null : context.getDrawable(res);
    }
}
