/*
 * Wraps any data value and is always constructed as successful.
 */
package task;

public class ValueResult extends TaskResult {
    public ValueResult(Object data) {
        super(data);
    }
}
