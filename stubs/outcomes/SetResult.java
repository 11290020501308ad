/* The export result as the settings screen's finish handler reads it (task.ExportResult extends it). */
package outcomes;

import task.TaskResult;

public class SetResult extends TaskResult {
    public SetResult(boolean success) {
        super(success);
    }
}
