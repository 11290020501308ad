/*
 * Shared fields of a move dialog; a subclass fills them before its OK button can act.
 */
package app.action;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.export.UpdateCaptureFolders;
import app.list.SelectionAdapter;
import model.Folder;

/**
 * What MultiAction kind 3 reads from a move dialog: the destination folder, the listed captures,
 * their adapter (ticked rows) and the use case that moves them.
 */
public abstract class MoveDialog extends BaseDialog {
    /**
     * Destination of the move; a subclass must set it before the OK button is used.
     */
    public Folder folder;
    /**
     * Starts empty, so an adapter built before any load still gets a list.
     */
    public List entries = new ArrayList();
    public SelectionAdapter adapter;
    public UpdateCaptureFolders updater;

    public MoveDialog(Activity activity) {
        super(activity);
    }
}
