/* Stand-in for AndroidX transition internals folded into the app (dead library code): the smallest form its callers need. */
package transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/** TransitionManager's per-root listener (androidx TransitionManager.MultiListener). */
public class MobileAdsRegistry implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionManager.sPendingTransitions.remove(sceneRoot);
    }

    @Override
    public boolean onPreDraw() {
        // Only unregisters; AndroidX also captures end values and plays the transition here.
        onViewDetachedFromWindow(sceneRoot);
        return true;
    }
}
