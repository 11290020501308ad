/* Stand-in for AndroidX emoji2 internals under their short names (dead library code): the smallest form its callers need. */
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public class m_2 {
    public final O4.g callback;
    public final ThreadPoolExecutor executor;

    public m_2(O4.g callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
