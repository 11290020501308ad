/* Stand-in for AndroidX CoordinatorLayout.Behavior under its short name (dead library code): g is onLayoutChild. */
package z;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.layout.Behavior;

public abstract class a_2 extends Behavior {
    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }
}
