/*
 * Sends view-bounds and transition-visibility changes to a ViewUtilsImpl chosen once in the static
 * initializer: ViewUtilsApi29 on SDK 29 and later, the base ViewUtilsImpl below that. The
 * initializer also builds translationAlphaProperty, a Float-typed property.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    /**
     * Public and not final, so assigning another implementation changes what both static methods
     * do from then on.
     */
    public static ViewUtilsImpl impl;
    public static final TransitionProperty translationAlphaProperty;

    public static void setLeftTopRightBottom(final View view, final int left, final int top, final int right, final int bottom) {
        ViewUtils.impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(final View view, final int visibility) {
        ViewUtils.impl.setTransitionVisibility(view, visibility);
    }

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewUtils.impl = new ViewUtilsApi29();
        }
        else {
            ViewUtils.impl = new ViewUtilsImpl();
        }
        translationAlphaProperty = new TransitionProperty(5, Float.class, "translationAlpha");
        new TransitionProperty(6, Rect.class, "clipBounds");
    }
}
