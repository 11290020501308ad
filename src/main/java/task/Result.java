package task;

/** A use case's result as the preview screen reads it: the base of the folder-list results. */
public class Result extends TaskResult {
    public Result(Object data) {
        super(data);
    }
}
