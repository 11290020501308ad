/*
 * Wraps a data payload; the data constructor always marks it successful.
 */
package task;

public class CapturesLoadedEvent extends TaskResult {
    public CapturesLoadedEvent(Object data) {
        super(data);
    }
}
