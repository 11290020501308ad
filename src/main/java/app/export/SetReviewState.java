/*
 * Writes the review counter that ReviewCounter reads. RESET sets it to 0 so counting starts again,
 * and DISABLED sets -9999 so ReviewCounter always answers false. Any other state writes nothing,
 * and the result is always true.
 */
package app.export;

import android.content.SharedPreferences;

import app.backup.UnlockChecker;
import task.BooleanResult;
import task.ReviewState;
import task.Task;
import task.TaskResult;

public final class SetReviewState implements Task {

    public final UnlockChecker preferenceStore;

    public SetReviewState(UnlockChecker preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final TaskResult run(Object args) {
        ReviewState state = (ReviewState) args;
        UnlockChecker store = preferenceStore;
        if (state == ReviewState.RESET) {
            SharedPreferences.Editor editor = store.preferences.preferences.edit();
            editor.putInt("pref_key_review_counter", 0);
            editor.apply();
        }
        else if (state == ReviewState.DISABLED) {
            SharedPreferences.Editor editor = store.preferences.preferences.edit();
            editor.putInt("pref_key_review_counter", -9999);
            editor.apply();
        }
        return new BooleanResult(true);
    }

}
