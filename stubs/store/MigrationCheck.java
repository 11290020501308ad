package store;

import java.util.Set;

/**
 * Stand-in for the shouldRunMigration lambda of DataStore's SharedPreferencesMigration.
 */
public class MigrationCheck {
    public final Set keys;
    public final Object arg;
    public final int kind;

    public MigrationCheck(Set keys, Object arg, int kind) {
        this.keys = keys;
        this.arg = arg;
        this.kind = kind;
    }
}
