// Stand-in for SimpleStorage's progress tick of a copy: takes the bytes copied since the last tick.
// The app's callbacks take no progress report.
package progress;

import host.CallbackHandler;
import intrinsics.IntHolder;
import intrinsics.LongHolder;

public final class ProgressTicker implements Runnable {
    private final LongHolder totalRead;
    private final long total;
    private final IntHolder sinceLast;

    public ProgressTicker(LongHolder totalRead, long total, IntHolder sinceLast, CallbackHandler callback) {
        this.totalRead = totalRead;
        this.total = total;
        this.sinceLast = sinceLast;
    }

    @Override
    public void run() {
        sinceLast.value = 0;
    }
}
