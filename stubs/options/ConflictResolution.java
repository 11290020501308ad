// Stand-in for SimpleStorage's FileCallback.ConflictResolution: what to do with a file of the same name.
package options;

public enum ConflictResolution {
    REPLACE,
    CREATE_NEW,
    SKIP
}
