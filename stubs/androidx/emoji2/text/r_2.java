/* Stand-in for AndroidX emoji2 internals under their short names (dead library code): the smallest form its callers need. */
package androidx.emoji2.text;

import java.util.concurrent.Executor;

/** The font-request metadata loader: d_2 its lock, f its executor. */
public class r_2 extends k_2 {
    public final Object d_2 = new Object();
    public Executor f;

    /**
     * Does nothing, so the callback is never called, unlike emoji2's font-request loader, which
     * loads the font and reports to the callback.
     */
    @Override
    public void b(m_2 callback) {
    }
}
