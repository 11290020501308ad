/*
 * Builds the list menu for one folder, with rows that depend on the folder's position, and hands
 * each selection to an ActionCallback of kind 0, which matches the chosen row by its text. The two
 * move presenters come from AppComponent and are kept with the folder and the activity so that
 * callback can use them.
 */
package app.action;

import com.bratevo.captureclipper.R;

import android.content.res.Resources;

import com.bratevo.captureclipper.BaseApplication;

import androidx.appcompat.app.AppCompatActivity;
import di.AppComponent;
import dialog.DialogController;
import lists.ListDialogHelper;
import model.Folder;
import app.export.MoveFolderDown;
import app.export.MoveFolderUp;

import java.util.ArrayList;

public final class ShareMenuDialog extends BaseDialog {
    public final MoveFolderDown firstSource;
    public final MoveFolderUp secondSource;
    public final Folder item;
    public final AppCompatActivity activity;

    public ShareMenuDialog(AppCompatActivity activity, Folder folder) {
        super(activity);
        AppComponent registry = ((BaseApplication) activity.getApplication()).appComponent;
        this.firstSource = (MoveFolderDown) registry.moveFolderDownProvider.get();
        this.secondSource = (MoveFolderUp) registry.moveFolderUpProvider.get();
        this.item = folder;
        this.activity = activity;
        Resources resources = activity.getResources();
        ArrayList entries = new ArrayList();
        String added = resources.getString(R.string.folder_rename);
        entries.add(added);
        int order = folder.position;
        // A folder at position 1 gets no move-up row, so it shows rename and move down, while
        // positions 2 to 15 show all three rows.
        if (order > 1) {
            String up = resources.getString(R.string.folder_move_up);
            entries.add(up);
        }
        // Added only when order is below 16. With order 16 or more, only the first entry and
        // possibly the R.string.folder_move_up entry remain.
        if (order < 16) {
            String down = resources.getString(R.string.folder_move_down);
            entries.add(down);
        }
        // The title is the folder name passed as text, with no resource id.
        this.builder.title(null, folder.name);
        DialogController controller = this.builder;
        // The callback keeps this dialog as its payload and reads the folder, activity and
        // presenters from it when a row is chosen.
        ActionCallback action = new ActionCallback(0, this);
        ListDialogHelper.setItems(controller, null, entries, action);
        this.builder = controller;
    }
}
