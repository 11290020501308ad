package task;

public class BooleanResult extends TaskResult {
    public boolean value;

    public BooleanResult(boolean value) {
        super(value);
        this.value = value;
    }
}
