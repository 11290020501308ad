package app.domain;

/** A value result as the settings screen reads it: value is the data. */
public class LocationState extends task.TaskResult {
    public Object value;

    public LocationState(Object data) {
        super(data);
        value = data;
    }
}
