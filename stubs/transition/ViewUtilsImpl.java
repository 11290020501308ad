/* Stand-in for AndroidX transition internals folded into the app (dead library code): the smallest form its callers need. */
package transition;

import android.view.View;

public class ViewUtilsImpl {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
