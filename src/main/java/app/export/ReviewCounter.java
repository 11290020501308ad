/*
 * Decides whether to ask for a review from a stored counter. Each call that reads a value below 10
 * returns false and stores one more, so starting from zero the eleventh call is the first to
 * return true. From then on every call returns true without writing, until SetReviewState resets
 * or disables the counter.
 */
package app.export;

import android.content.SharedPreferences;

import app.backup.UnlockChecker;
import task.ReviewPromptResult;
import task.Task;
import task.TaskResult;

public final class ReviewCounter implements Task {

    public final UnlockChecker preferenceStore;

    public ReviewCounter(UnlockChecker preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final TaskResult run(Object args) {
        UnlockChecker store = preferenceStore;

        boolean result = false;
        SharedPreferences preferences = store.preferences.preferences;
        int counter = preferences.getInt("pref_key_review_counter", 0);
        // -9999 marks the review prompt as disabled
        if (counter == -9999) {
            result = false;
        }
        else {
            result = counter >= 10;
            if (!result) {
                SharedPreferences.Editor editor = store.preferences.preferences.edit();
                editor.putInt("pref_key_review_counter", counter + 1);
                editor.apply();
            }
        }
        return new ReviewPromptResult(result);
    }
}
