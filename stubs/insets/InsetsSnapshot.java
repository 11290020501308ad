// Stand-in for AndroidX's WindowInsetsCompat, as the app names it: wraps the framework WindowInsets.
package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

import geometry.EdgeInsets;

public class InsetsSnapshot {

    public final WindowInsets insets;
    public final Impl impl = new Impl();

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    public class Impl {
        /** The type mask has the framework's WindowInsets.Type bits (519 = the system bars). */
        public EdgeInsets getInsets(int typeMask) {
            Insets i = insets.getInsets(typeMask);
            return new EdgeInsets(i.left, i.top, i.right, i.bottom);
        }
    }
}
