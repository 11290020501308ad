/*
 * Results built with data always count as successes, while the boolean form leaves data null.
 */
package task;

/**
 * The result of a Task, posted on the event bus: whether it worked and what it gives back.
 */
public abstract class TaskResult {
    public boolean success;
    public Object data;

    public TaskResult(boolean success) {
        this.success = success;
    }

    public TaskResult(Object data) {
        this.success = true;
        this.data = data;
    }
}
