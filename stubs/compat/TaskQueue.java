/* Stand-in for a serial executor's queue (dead library code). */
package compat;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Executor executor;

    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null && executor != null) {
            executor.execute(next);
        }
    }
}
