package app.status;

/** The storage folder's status as the main screen reads it (entity.StorageAccess). */
public class StorageStatus {
    /** 1 no tree, 2 writable, 3 not writable. */
    public int status;
}
