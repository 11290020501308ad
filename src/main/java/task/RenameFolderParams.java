/*
 * The folder plus its new name for the rename task; an empty name is refused.
 */
package task;

import model.Folder;

public class RenameFolderParams {
    public final Folder folder;
    public final String name;

    public RenameFolderParams(Folder folder, String name) {
        this.folder = folder;
        this.name = name;
    }
}
