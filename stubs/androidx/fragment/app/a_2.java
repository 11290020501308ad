// The app's name for the BackStackRecord stand-in.
package androidx.fragment.app;

public class a_2 extends BackStackRecord {

    public a_2(FragmentManager manager) {
        super(manager);
    }
}
