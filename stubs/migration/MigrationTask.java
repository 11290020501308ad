package migration;

/**
 * Stand-in for the migrate lambda of DataStore's SharedPreferencesMigration.
 */
public class MigrationTask {
    public final int kind;
    public final Object arg;

    public MigrationTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
