/*
 * Reports whether the unlock checker considers the app unlocked by wrapping its isUnlocked answer
 * in a BooleanResult; the task ignores its argument and stores nothing.
 */
package app.export;

import app.backup.UnlockChecker;
import task.BooleanResult;
import task.Task;
import task.TaskResult;

public final class AdAvailabilityCheck implements Task {

    public final UnlockChecker preferenceStore;

    public AdAvailabilityCheck(UnlockChecker preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final TaskResult run(Object args) {
        boolean result = preferenceStore.isUnlocked();
        return new BooleanResult(result);
    }
}
