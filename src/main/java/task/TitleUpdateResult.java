/*
 * Flags whether a title update worked, with no data attached.
 */
package task;

public class TitleUpdateResult extends TaskResult {
    public TitleUpdateResult(boolean success) {
        super(success);
    }
}
