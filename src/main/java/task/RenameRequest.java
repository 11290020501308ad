package task;

import model.Folder;

/** The fields of a folder rename, under the name that RenameFolder reads them by. */
public abstract class RenameRequest {
    public final Folder folder;
    public final String name;

    protected RenameRequest(Folder folder, String name) {
        this.folder = folder;
        this.name = name;
    }
}
