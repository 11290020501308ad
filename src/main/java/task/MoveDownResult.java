/*
 * Flags whether a move down worked, and leaves data null.
 */
package task;

public class MoveDownResult extends TaskResult {
    public MoveDownResult(boolean success) {
        super(success);
    }
}
