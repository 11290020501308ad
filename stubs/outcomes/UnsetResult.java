/* The import result as the settings screen's finish handler reads it (task.ImportResult extends it). */
package outcomes;

import task.TaskResult;

public class UnsetResult extends TaskResult {
    public UnsetResult(boolean success) {
        super(success);
    }
}
