// The app's name for the AndroidX FragmentManager stand-in; v(E_2, false) runs a pop operation.
package androidx.fragment.app;

public class F_2 extends FragmentManager {

    public F_2(android.app.FragmentManager fm) {
        super(fm);
    }

    public final void v(E_2 op, boolean allowStateLoss) {
        op.run();
    }
}
