package prefs;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for DataStore's default set of keys to migrate.
 */
public final class MigrationDefaults {
    public static final Set KEYS = new LinkedHashSet();
}
