// Stand-in for AndroidX's BackStackRecord (a fragment transaction): wraps a framework transaction.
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

    public BackStackRecord replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public BackStackRecord addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
