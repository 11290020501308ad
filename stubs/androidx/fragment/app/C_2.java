// The app's name for FragmentManager.OnBackStackChangedListener.
package androidx.fragment.app;

public interface C_2 extends FragmentManager.OnBackStackChangedListener {
}
