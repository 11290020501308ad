package task;

public class BooleanResult extends app.domain.AdFreeState {
    public boolean value;

    public BooleanResult(boolean value) {
        super(value);
        this.value = value;
    }
}
