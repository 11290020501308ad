/* Stand-in for Play services' await latch listener (dead library code): opens the latch on completion. */
package app.async;

import java.util.concurrent.CountDownLatch;

import app.tasks.Listener;
import app.tasks.Task;

public final class LatchListener implements Listener {
    public final int kind;
    public final Object latch = new CountDownLatch(1);

    public LatchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) latch).countDown();
    }
}
