/* Stand-in for AndroidX ViewCompat's static view-state map (short name kept; dead library code). */
package M;

import java.util.WeakHashMap;

public final class K_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
