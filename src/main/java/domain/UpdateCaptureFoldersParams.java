package domain;

import java.util.List;

/** The dialog callbacks' name for task.UpdateCaptureFoldersParams. */
public class UpdateCaptureFoldersParams extends task.UpdateCaptureFoldersParams {
    public UpdateCaptureFoldersParams(List<model.Item> items, model.Folder folder) {
        super(items, folder);
    }
}
