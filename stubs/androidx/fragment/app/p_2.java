// The app's name for the AndroidX Fragment stand-in.
package androidx.fragment.app;

public class p_2 extends Fragment {
}
