/*
 * Lays out a CoordinatorLayout child through the parent, then keeps a ViewOffsetHelper for it that
 * records the child's laid-out top and left. It then shifts the child by the distance between its
 * current position and those recorded values.
 */
package app.behavior;

import M.K_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends z.a_2 {
    public ViewOffsetHelper offsetHelper;

    @Override
    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        onLayoutChild(parent, child, layoutDirection);
        if (offsetHelper == null) {
            // The helper is created only once, so later layouts reuse the helper bound to the
            // first child seen.
            offsetHelper = new ViewOffsetHelper(child);
        }
        // Record the laid-out position, then shift the view back onto it.
        View view = (View) offsetHelper.view;
        offsetHelper.topOffset = view.getTop();
        offsetHelper.leftOffset = view.getLeft();
        // The top was just recorded from the same view, so dy is 0 - (top - top) = 0, and the left
        // shift below also comes to 0.
        int dy = 0 - (view.getTop() - offsetHelper.topOffset);
        WeakHashMap viewState = K_2.a;
        view.offsetTopAndBottom(dy);
        view.offsetLeftAndRight(0 - (view.getLeft() - offsetHelper.leftOffset));
        return true;
    }

    public void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.q(child, layoutDirection);
    }
}
