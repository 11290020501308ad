/*
 * Decides whether to show an interstitial ad from a stored call counter. When the app is unlocked
 * it returns false and leaves the counter alone. Otherwise it answers true on counter values whose
 * remainder by 5 is 1 or 4, then stores the counter plus one.
 */
package app.export;

import android.content.SharedPreferences;

import app.backup.UnlockChecker;
import capture.CapturePreferences;
import task.InterstitialAdResult;
import task.Task;
import task.TaskResult;

public final class InterstitialAdCounter implements Task {

    public final UnlockChecker preferenceStore;

    public InterstitialAdCounter(UnlockChecker preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final TaskResult run(Object args) {
        UnlockChecker store = preferenceStore;

        boolean result = false;
        if (!store.isUnlocked()) {
            CapturePreferences preferences = store.preferences;
            int interval = 5;
            int counter = preferences.preferences.getInt("pref_key_interstitial_ad_counter", 0);
            int code = counter % interval;
            // Example: counters 0 through 9 give true at 1, 4, 6 and 9, which is two of every five
            // calls.
            result = (code == 1) || (code == 4);
            SharedPreferences.Editor editor = preferences.preferences.edit();
            editor.putInt("pref_key_interstitial_ad_counter", counter + 1);
            editor.apply();
        }
        return new InterstitialAdResult(result);
    }
}
