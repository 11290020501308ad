/* Stand-in for Google datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package store;

import guard.CriticalBlock;
import guard.TaskGuard;

/** Runs a critical block directly (no database lock here). */
public class AdTaskRunner implements TaskGuard {
    public Object runGuarded(CriticalBlock block) {
        return block.get();
    }
}
