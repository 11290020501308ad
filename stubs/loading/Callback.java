/* Stand-in for Google datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package loading;

import guard.CriticalBlock;
import slot.AdSlot;
import upload.UploadTask;

public class Callback implements CriticalBlock {
    public final UploadTask task;
    public final AdSlot slot;
    public final int attempt;

    public Callback(UploadTask task, AdSlot slot, int attempt) {
        this.task = task;
        this.slot = slot;
        this.attempt = attempt;
    }

    @Override
    public Object get() {
        task.loadSlot(slot, attempt);
        return null;
    }
}
