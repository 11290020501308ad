/*
 * Single-argument click handler whose kind picks the action, with target and arg holding what that
 * action needs. Kind 0 deletes one item through the dialog's ItemDeleter presenter, kind 1 asks
 * for confirmation before deleting from a ListDialog, kind 2 opens a ClipDialog for an item, and
 * any other kind removes a pending ResumeTask from a handler.
 */
package app.action;

import com.bratevo.captureclipper.R;

import android.app.Activity;

import dialog.DialogController;
import dispatch.HandlerDispatcher;
import kotlin.Unit;
import functions.Callback1;
import model.Item;
import scheduling.ResumeTask;
import task.TaskRunner;
import app.export.ItemDeleter;

import java.util.ArrayList;

public final class ClickCallback implements Callback1 {
    /**
     * Kinds 0 to 2 choose the dialog actions; any other value takes the handler branch, the only
     * one that returns Unit instead of null.
     */
    public final int kind;
    /**
     * Cast per kind, together with arg: ClipDialog and Item for 0, ListDialog and Activity for 1,
     * Activity and Item for 2, and HandlerDispatcher and ResumeTask otherwise.
     */
    public final Object target;
    public final Object arg;

    public ClickCallback(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 1: {
                ListDialog dialog = (ListDialog) target;
                Activity activity = (Activity) arg;
                DialogController loadingDialog = (DialogController) p1;
                // The OK button gets a MultiAction of kind 2 that wraps a MultiListener of kind 0,
                // bound to the list dialog and the controller passed in p1; Cancel has no handler.
                MultiListener onDelete = new MultiListener(dialog, 0, loadingDialog);
                DialogController confirmationDialog = new DialogController(activity);
                confirmationDialog.message(R.string.delete_confirm);
                MultiAction deleteAction = new MultiAction(2, onDelete);
                confirmationDialog.positiveButton(R.string.ok, deleteAction);
                confirmationDialog.negativeButton(R.string.cancel, null);
                confirmationDialog.show();
                return null;
            }
            case 2: {
                Activity activity = (Activity) target;
                Item item = (Item) arg;
                DialogController controller = (DialogController) p1;
                ClipDialog dialog = new ClipDialog(activity, item);
                dialog.show();
                return null;
            }
            default: {
                HandlerDispatcher handler = (HandlerDispatcher) target;
                ResumeTask task = (ResumeTask) arg;
                Throwable error = (Throwable) p1;
                // Takes the task off the handler's queue; the Throwable argument is not examined,
                // so this runs the same with or without an error.
                handler.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 0: {
                ClipDialog clipDialog = (ClipDialog) target;
                Item item = (Item) arg;
                DialogController loadingDialog = (DialogController) p1;
                clipDialog.getClass();
                // Wraps the single item in a list because the deleter is run with a list of items.
                ArrayList items = new ArrayList();
                items.add(item);
                TaskRunner.run((ItemDeleter) clipDialog.presenter, items, false);
                return null;
            }
        }
    }
}
