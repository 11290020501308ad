/* Stand-in for AndroidX CoordinatorLayout.Behavior (dead library code): the members its callers use. */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;

public abstract class Behavior {
    public Behavior() {
    }

    public Behavior(Context context, AttributeSet attrs) {
    }

    public void onAttachedToLayoutParams(CoordinatorParams params) {
    }
}
