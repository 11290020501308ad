/* Stand-in for AndroidX CoordinatorLayout (dead library code): the members its callers use. */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public static final String WIDGET_PACKAGE_NAME = "androidx.coordinatorlayout.widget";
    public static final ThreadLocal sConstructors = new ThreadLocal();
    public static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onLayoutChild(View child, int layoutDirection) {
        // Puts every child at the top left and ignores layoutDirection, unlike CoordinatorLayout,
        // which applies anchors and gravity.
        child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
    }

    public void q(View child, int layoutDirection) {
        onLayoutChild(child, layoutDirection);
    }
}
