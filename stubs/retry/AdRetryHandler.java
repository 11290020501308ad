/* Stand-in for Google datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package retry;

import slot.AdSlot;

public interface AdRetryHandler {
    void schedule(AdSlot slot, int attempt, boolean force);
}
