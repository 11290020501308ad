package domain;

/** The dialog callbacks' name for task.RenameFolderParams. */
public class RenameFolderParams extends task.RenameFolderParams {
    public RenameFolderParams(model.Folder folder, String name) {
        super(folder, name);
    }
}
