/*
 * Abstract base for menus over one capture: it stores the activity, folder and item it is given,
 * and subclasses fill the builder inherited from BaseDialog.
 */
package app.action;

import androidx.appcompat.app.AppCompatActivity;

import model.Folder;
import model.Item;

/**
 * What ActionCallback kind 2 reads from a capture menu: the activity, the folder and the capture.
 */
public abstract class ItemMenuDialog extends BaseDialog {
    public final AppCompatActivity activity;
    public final Folder folder;
    public final Item item;

    public ItemMenuDialog(AppCompatActivity activity, Folder folder, Item item) {
        super(activity);
        this.activity = activity;
        this.folder = folder;
        this.item = item;
    }
}
