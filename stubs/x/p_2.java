/* Stand-in for ConstraintLayout's R.styleable.State (short name kept; dead library code). */
package x;

public final class p_2 {
    /** [android:id, constraints]; "constraints" is a ConstraintLayout attribute the app doesn't declare. */
    public static final int[] g = {android.R.attr.id};
}
