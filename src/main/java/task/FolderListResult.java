package task;

/** The folder list's name for the folder-list result. */
public class FolderListResult extends app.domain.LocationLoaded {
    public FolderListResult(Object data) {
        super(data);
    }
}
