package event;

/** A use case's result as the capture list reads it. */
public class Result extends task.Result {
    public Result(Object data) {
        super(data);
    }
}
