package prefs;

import android.content.Context;

import java.util.Set;

import migration.MigrationTask;
import store.MigrationCheck;

/**
 * Stand-in for DataStore's SharedPreferencesMigration: what to migrate from which preferences.
 */
public class PrefsMigration {
    public final Context context;
    public final String name;
    public final Set keys;
    public final MigrationCheck check;
    public final MigrationTask task;

    /**
     * Only stores its arguments; DataStore's class also migrates and cleans up.
     */
    public PrefsMigration(Context context, String name, Set keys, MigrationCheck check, MigrationTask task) {
        this.context = context;
        this.name = name;
        this.keys = keys;
        this.check = check;
        this.task = task;
    }
}
