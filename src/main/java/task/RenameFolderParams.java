package task;

import model.Folder;

public class RenameFolderParams extends RenameRequest {
    public RenameFolderParams(Folder folder, String name) {
        super(folder, name);
    }
}
