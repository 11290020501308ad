/*
 * Flags whether a move up worked, and leaves data null.
 */
package task;

public class MoveUpResult extends TaskResult {
    public MoveUpResult(boolean success) {
        super(success);
    }
}
