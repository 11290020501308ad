package task;

public class ValueResult extends app.domain.LocationLoaded {
    public ValueResult(Object data) {
        super(data);
    }
}
