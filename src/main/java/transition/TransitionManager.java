/*
 * Starts a delayed transition on a FrameLayout root. beginDelayedTransition clones either the
 * given transition or the shared default set, which holds two Fade instances around a
 * ChangeBounds. It pauses the transitions already running on that root and captures the start
 * values. It then hooks a MobileAdsRegistry holding the clone and the root as both an attach-state
 * listener and a pre-draw listener. sPendingTransitions and sRunningTransitions are static state
 * shared by every call.
 */
package transition;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bratevo.captureclipper.R;

import androidx.collection.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {
    public static final TransitionSet sDefaultTransition;
    public static final ArrayList<ViewGroup> sPendingTransitions;
    public static final ThreadLocal<WeakReference<ArrayMap>> sRunningTransitions;

    public static ArrayMap getRunningTransitions() {
        // The map is kept per thread and only weakly, so once it has been collected a fresh empty
        // map is made and stored for this thread.
        final WeakReference<ArrayMap> weakRef = TransitionManager.sRunningTransitions.get();
        if (weakRef != null) {
            final ArrayMap map = weakRef.get();
            if (map != null) {
                return map;
            }
        }
        final ArrayMap value = new ArrayMap(0);
        TransitionManager.sRunningTransitions.set(new WeakReference<>(value));
        return value;
    }

    public static void beginDelayedTransition(final FrameLayout frameLayout, Transition clone) {
        final ArrayList<ViewGroup> sPendingTransitions = TransitionManager.sPendingTransitions;
        // A root already pending, or not yet laid out, is skipped entirely, so a second call
        // before the first is handled does nothing.
        if (!sPendingTransitions.contains(frameLayout) && frameLayout.isLaidOut()) {
            sPendingTransitions.add(frameLayout);
            if (clone == null) {
                clone = TransitionManager.sDefaultTransition;
            }
            clone = clone.clone();
            final ArrayList<Transition> list = (ArrayList<Transition>) getRunningTransitions().get(frameLayout);
            // Only transitions already recorded for this same root are paused; other roots are
            // left running.
            if (list != null && list.size() > 0) {
                for (final Transition transition : list) {
                    transition.pause(frameLayout);
                }
            }
            clone.captureValues(frameLayout, true);
            // Clears the current-scene tag, and throws when the root already carries one.
            if (frameLayout.getTag(R.id.transition_current_scene) != null) {
                throw new ClassCastException();
            }
            frameLayout.setTag(R.id.transition_current_scene, null);
            final MobileAdsRegistry mobileAdsRegistry = new MobileAdsRegistry();
            mobileAdsRegistry.transition = clone;
            mobileAdsRegistry.sceneRoot = frameLayout;
            frameLayout.addOnAttachStateChangeListener(mobileAdsRegistry);
            frameLayout.getViewTreeObserver().addOnPreDrawListener(mobileAdsRegistry);
        }
    }

    static {
        final TransitionSet defaultTransition = new TransitionSet();
        defaultTransition.transitions = new ArrayList<>();
        defaultTransition.playTogether = false;
        defaultTransition.changeFlags = 0;
        defaultTransition.started = false;
        defaultTransition.addTransition(new Fade(2));
        defaultTransition.addTransition(new ChangeBounds());
        defaultTransition.addTransition(new Fade(1));
        sDefaultTransition = defaultTransition;
        sRunningTransitions = new ThreadLocal<>();
        sPendingTransitions = new ArrayList<>();
    }
}
