package tasks;

/**
 * The capture-deletion dialog's name for the capture-list result: value is the loaded list (data).
 */
public class TaskEvent extends task.TaskResult {
    public final Object value;

    public TaskEvent(Object data) {
        super(data);
        this.value = data;
    }
}
