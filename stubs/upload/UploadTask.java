/* Stand-in for Google datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package upload;

import slot.AdSlot;

public class UploadTask {
    public Object guard;
    public Object store;
    public Object context;
    public Object retryHandler;
    public Object eventStore;
    public Object metricsStore;

    /** No transport backend here: nothing is uploaded. */
    public void loadSlot(AdSlot slot, int attempt) {
    }
}
