// Stand-in for AndroidX's BackStackRecord (a fragment transaction): wraps a framework transaction.
// Letter aliases as the app calls them: f/doAddOp (add), h (replace), c (addToBackStack), e (commit).
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {

    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.fm.beginTransaction();
    }

    public BackStackRecord add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public final void f(int containerViewId, Fragment fragment, String tag, int opcmd) {
        add(containerViewId, fragment, tag);
    }

    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        add(containerViewId, fragment, tag);
    }

    public BackStackRecord replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public final void h(int containerViewId, Fragment fragment, String tag) {
        replace(containerViewId, fragment, tag);
    }

    public BackStackRecord addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public final void c(String name) {
        addToBackStack(name);
    }

    public int commit() {
        return transaction.commit();
    }

    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : commit();
    }
}
