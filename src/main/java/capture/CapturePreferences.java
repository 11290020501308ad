package capture;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferenceNames;

import java.util.concurrent.atomic.AtomicReference;

import sorting.SortOrder;

/**
 * Wraps the default shared preferences. sortOrder caches the stored sort order; it is not set by
 * the constructor.
 */
public final class CapturePreferences {
    public static final AtomicReference instance = new AtomicReference();
    public SortOrder sortOrder;
    public final SharedPreferences preferences;

    public CapturePreferences(Context context) {
        // Uses the same preference file as CaptureFileManager.
        this.preferences = context.getSharedPreferences(PreferenceNames.defaultName(context), 0);
    }
}
