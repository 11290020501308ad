/*
 * Returned as the data of the storage setup result; tests read status, directory and itemState
 * from it.
 */
package entity;

import androidx.documentfile.provider.DocumentFile;

/** The state of the storage folder: status 1 none, 2 writable, 3 not writable; itemState 1 items stored, 2 none. */
public class StorageAccess {
    public int status;
    public DocumentFile directory;
    public int itemState;
}
