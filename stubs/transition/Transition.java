/* Stand-in for AndroidX transition internals folded into the app (dead library code): the smallest form its callers need. */
package transition;

import android.view.View;
import android.view.ViewGroup;

public class Transition implements Cloneable {
    @Override
    public Transition clone() {
        try {
            return (Transition) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Does nothing; AndroidX pauses the running animators.
     */
    public void pause(View view) {
    }

    public void captureValues(ViewGroup sceneRoot, boolean start) {
    }
}
