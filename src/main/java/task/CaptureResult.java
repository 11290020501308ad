/*
 * Posted after a capture; its own class lets subscribers pick it out.
 */
package task;

public class CaptureResult extends TaskResult {
    public CaptureResult(boolean success) {
        super(success);
    }
}
