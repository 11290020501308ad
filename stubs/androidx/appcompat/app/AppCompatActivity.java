// Stand-in for AndroidX AppCompat's AppCompatActivity, built on the framework Activity through
// ComponentActivity (its fragment manager, its action bar set from a Toolbar). Only the members that
// the app calls, under AppCompat's names.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import support.AppBar;

public class AppCompatActivity extends androidx.activity.ComponentActivity {

    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(getFragmentManager());
        }
        return fragmentManager;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public AppBar getSupportActionBar() {
        // Returns a new AppBar wrapper on every call, unlike AppCompat, which returns the same
        // ActionBar object each time.
        return getActionBar() == null ? null : new AppBar(getActionBar());
    }
}
