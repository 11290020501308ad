// Stand-in for AndroidX's FragmentManager: wraps the framework FragmentManager. l is AndroidX's
// listener list, which the app fills directly.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentManager {

    public final android.app.FragmentManager fm;

    public ArrayList<OnBackStackChangedListener> l;

    public FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
        fm.addOnBackStackChangedListener(() -> {
            if (l != null) {
                for (OnBackStackChangedListener listener : new ArrayList<>(l)) {
                    listener.onBackStackChanged();
                }
            }
        });
    }

    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
        if (l == null) {
            l = new ArrayList<>();
        }
        l.add(listener);
    }

    public void popBackStack() {
        fm.popBackStack();
    }

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }
}
