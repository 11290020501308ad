/*
 * Builds a list dialog titled with the capture's normalized name, with rows from the capture_menu
 * array. Every row click goes to one ActionCallback of kind 2, which reads the activity, folder
 * and item from this dialog.
 */
package app.action;

import androidx.appcompat.app.AppCompatActivity;

import com.bratevo.captureclipper.R;

import app.helpers.TaskHelper;
import lists.ListDialogHelper;
import model.Folder;
import model.Item;

/**
 * Long-press menu of one capture: its eight entries are handled by ActionCallback kind 2.
 */
public final class CaptureActionDialog extends ItemMenuDialog {

    public CaptureActionDialog(AppCompatActivity activity, Folder folder, Item item) {
        super(activity, folder, item);
        builder.title(null, TaskHelper.normalizeString(item));
        ListDialogHelper.setItems(builder, R.array.capture_menu, null, new ActionCallback(2, this));
    }
}
