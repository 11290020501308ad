/* Stand-in for AndroidX ConstraintLayout (dead library code): a plain ViewGroup. */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout in this stub, so children stack, unlike ConstraintLayout, which places them by
 * their constraints.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
