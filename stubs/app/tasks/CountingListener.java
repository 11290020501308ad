/* Stand-in for Play services' whenAll counter (dead library code): completes the task after count completions. */
package app.tasks;

public final class CountingListener implements Listener {
    public final Task task;
    public int remaining;

    public CountingListener(int count, Task task) {
        this.remaining = count;
        this.task = task;
    }

    @Override
    public void onComplete(Task done) {
        synchronized (this) {
            if (--remaining != 0) {
                return;
            }
        }
        // Play services' whenAll fails or cancels the task when an input task fails or is
        // cancelled; this stub always completes with a null result.
        task.setResult(null);
    }
}
