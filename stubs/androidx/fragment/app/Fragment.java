// Stand-in for AndroidX's Fragment, built on the framework Fragment. Only the members that the app
// calls beyond the framework ones, under AndroidX's names and the app's letter aliases: the
// lifecycle hooks u/v/C/A/z (onCreate/onCreateView/onStart/onResume/onPause) and d (getActivity, as
// the AppCompat activity).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment extends android.app.Fragment {

    /** Set by the app's lifecycle hooks in place of calling super (AndroidX's mCalled). */
    public boolean C;

    /** The arguments, as the app reads them (AndroidX's mArguments). */
    public Bundle mArguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArguments = getArguments();
        u(savedInstanceState);
    }

    public void u(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container);
    }

    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        C();
    }

    public void C() {
    }

    @Override
    public void onResume() {
        super.onResume();
        A();
    }

    public void A() {
    }

    @Override
    public void onPause() {
        super.onPause();
        z();
    }

    public void z() {
    }

    public final AppCompatActivity d() {
        return (AppCompatActivity) getActivity();
    }

    public final AppCompatActivity requireActivity() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        // Throws the not-attached-to-an-activity message, where AndroidX's requireContext throws a
        // not-attached-to-a-context one.
        return requireActivity();
    }

    public final FragmentManager getParentFragmentManager() {
        // Always gives the activity's manager, even for a nested fragment, where AndroidX gives
        // the manager that holds this fragment.
        return requireActivity().getSupportFragmentManager();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        mArguments = args;
    }
}
