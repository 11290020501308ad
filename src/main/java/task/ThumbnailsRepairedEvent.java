/*
 * A flag for the thumbnail pass, posted under its own event class.
 */
package task;

public class ThumbnailsRepairedEvent extends TaskResult {
    public ThumbnailsRepairedEvent(boolean success) {
        super(success);
    }
}
