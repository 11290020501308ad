/* Stand-in for AndroidX WindowInsetsCompat under its short name (dead library code): a.f(typeMask).b is the top inset. */
package M;

import android.graphics.Insets;
import android.view.WindowInsets;

public class q0_2 {
    public final Impl a;

    public q0_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public Bounds f(int typeMask) {
            // The platform's WindowInsets.getInsets(int) exists only from API 30, while
            // WindowInsetsCompat also answers on earlier Android versions.
            Insets i = insets.getInsets(typeMask);
            return new Bounds(i.left, i.top, i.right, i.bottom);
        }
    }

    /** Left, top, right and bottom in a, b, c and d. */
    public static final class Bounds {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Bounds(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
