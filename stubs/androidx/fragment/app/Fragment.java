// Stand-in for AndroidX's Fragment, built on the framework Fragment. Only the members that the app
// calls beyond the framework ones.
package androidx.fragment.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment extends android.app.Fragment {

    public final AppCompatActivity requireActivity() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final AppCompatActivity getHostActivity() {
        return requireActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final FragmentManager getParentFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
