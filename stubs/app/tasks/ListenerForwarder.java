/* Stand-in for Play services Tasks' queued listener (dead library code): hands a completed task to its listener on the executor. */
package app.tasks;

import java.util.concurrent.Executor;

public final class ListenerForwarder {
    public final Executor executor;
    public final Listener listener;

    public ListenerForwarder(Executor executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
