/*
 * Posted with a flag for the prompt's outcome, under its own class.
 */
package task;

public class ReviewPromptResult extends TaskResult {
    public ReviewPromptResult(boolean success) {
        super(success);
    }
}
