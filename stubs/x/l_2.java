/* Stand-in for ConstraintLayout's ConstraintSet (short name kept; dead library code). */
package x;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class l_2 {
    public int childCount;

    /** clone(ConstraintLayout): records the layout's children. */
    public void b(ConstraintLayout layout) {
        // Only counts children; ConstraintSet copies each one's constraints.
        childCount = layout.getChildCount();
    }
}
