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
public final class CaptureActionDialog extends BaseDialog {
    public final AppCompatActivity activity;
    public final Folder folder;
    public final Item item;

    public CaptureActionDialog(AppCompatActivity activity, Folder folder, Item item) {
        super(activity);
        this.activity = activity;
        this.folder = folder;
        this.item = item;
        builder.title(null, TaskHelper.normalizeString(item));
        ListDialogHelper.setItems(builder, R.array.capture_menu, null, new ActionCallback(2, this));
    }
}
