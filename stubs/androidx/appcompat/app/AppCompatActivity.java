// Stand-in for AndroidX AppCompat's AppCompatActivity, built on the framework Activity (its fragment
// manager, its action bar set from a Toolbar). Only the members that the app calls, under AppCompat's
// names and the app's aliases (w/getFragments/fragments, setToolbar, getAppBar).
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import support.AppBar;

public class AppCompatActivity extends compat.HostActivity {

    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        return w();
    }

    public final FragmentManager w() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(getFragmentManager());
        }
        return fragmentManager;
    }

    public final FragmentManager getFragments() {
        return w();
    }

    public final FragmentManager fragments() {
        return w();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public AppBar getSupportActionBar() {
        return getActionBar() == null ? null : new AppBar(getActionBar());
    }

    public final AppBar getAppBar() {
        return getSupportActionBar();
    }
}
