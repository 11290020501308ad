package sessions;

import androidx.datastore.preferences.core.Preferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for Firebase's heartbeat storage: the key of the stored count and the day stamp.
 */
public class SessionTracker {
    public Preferences.Key countKey;

    public String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
