// Stand-in for AndroidX's FragmentManager: wraps the framework FragmentManager. The app fills
// AndroidX's listener list, mBackStackChangeListeners, directly.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentManager {

    public final android.app.FragmentManager fm;

    public ArrayList<OnBackStackChangedListener> mBackStackChangeListeners;

    public FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
        fm.addOnBackStackChangedListener(() -> {
            if (mBackStackChangeListeners != null) {
                for (OnBackStackChangedListener listener : new ArrayList<>(mBackStackChangeListeners)) {
                    listener.onBackStackChanged();
                }
            }
        });
    }

    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
        if (mBackStackChangeListeners == null) {
            mBackStackChangeListeners = new ArrayList<>();
        }
        mBackStackChangeListeners.add(listener);
    }

    public void popBackStack() {
        fm.popBackStack();
    }

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }
}
