// Stand-in for AndroidX's FragmentManager: wraps the framework FragmentManager.
package androidx.fragment.app;

public class FragmentManager {

    public final android.app.FragmentManager fm;

    public FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
        fm.addOnBackStackChangedListener(listener::onBackStackChanged);
    }

    public void popBackStack() {
        fm.popBackStack();
    }

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }
}
