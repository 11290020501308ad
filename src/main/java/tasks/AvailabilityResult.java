package tasks;

/** The ad availability result as the banner reads it. */
public class AvailabilityResult extends app.event.BooleanResult {
    public boolean available;

    public AvailabilityResult(boolean available) {
        super(available);
        this.available = available;
    }
}
