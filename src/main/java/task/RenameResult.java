package task;

/** RenameFolder's result under its producer's name; subscribers take RenameFolderEvent. */
public class RenameResult extends RenameFolderEvent {
    public RenameResult(boolean success) {
        super(success);
    }
}
