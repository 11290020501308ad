package store;

/**
 * Stand-in for DataStore's preferencesDataStore delegate: the shared preferences name to migrate.
 */
public class PrefsStore {
    public String name;
}
