/*
 * Stores value both here and in the TaskResult passed to super.
 */
package app.event;

/** A yes/no result as the main screen reads it. */
public class BooleanResult extends task.TaskResult {
    public boolean value;

    public BooleanResult(boolean value) {
        super(value);
        this.value = value;
    }
}
