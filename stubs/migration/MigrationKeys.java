package migration;

import java.util.LinkedHashSet;

/**
 * Stand-in for DataStore's MIGRATE_ALL_KEYS set.
 */
public final class MigrationKeys {
    public static final LinkedHashSet KEYS = new LinkedHashSet();
}
