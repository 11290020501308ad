/* Stand-in for the folded DataStore-backed preferences holder (dead library code). */
package coroutine;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public class PreferencesRepository {
    public Storage storage;

    public static class Storage {
        public DataStore<Preferences> dataStore;
    }
}
