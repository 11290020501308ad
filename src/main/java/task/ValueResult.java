package task;

public class ValueResult extends FolderListResult {
    public ValueResult(Object data) {
        super(data);
    }
}
