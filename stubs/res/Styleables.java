/* Stand-in for CoordinatorLayout's R.styleable.CoordinatorLayout_Layout (dead library code). */
package res;

public final class Styleables {
    /** Only android:layout_gravity (index 0); the app declares none of the library's own attributes. */
    public static final int[] coordinatorLayoutParams = {android.R.attr.layout_gravity};
}
