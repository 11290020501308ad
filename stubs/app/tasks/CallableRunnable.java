/* Stand-in for Play services' call-and-complete runnable (dead library code). */
package app.tasks;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final Task task;
    public final int kind;
    public final Callable callable;

    public CallableRunnable(Task task, int kind, Callable callable) {
        this.task = task;
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
