// Stand-in for SimpleStorage's progress tick of a copy: takes the bytes copied since the last tick.
// The app's callbacks take no progress report.
package progress;

import host.CallbackHandler;
import kotlin.jvm.internal.Ref;

public final class ProgressTicker implements Runnable {
    private final Ref.LongRef totalRead;
    private final long total;
    private final Ref.IntRef sinceLast;

    public ProgressTicker(Ref.LongRef totalRead, long total, Ref.IntRef sinceLast, CallbackHandler callback) {
        this.totalRead = totalRead;
        this.total = total;
        this.sinceLast = sinceLast;
    }

    @Override
    public void run() {
        sinceLast.element = 0;
    }
}
