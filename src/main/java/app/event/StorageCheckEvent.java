package app.event;

/** The storage check result as the screens read it: result is the data. */
public class StorageCheckEvent extends task.TaskResult {
    public Object result;

    public StorageCheckEvent(Object data) {
        super(data);
        result = data;
    }
}
