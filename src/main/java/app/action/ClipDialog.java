/*
 * Builds a delete-confirmation dialog and keeps, in presenter, the task that other handlers run.
 * The item constructor sets an item deleter and sends OK to a ClickCallback.
 */
package app.action;

import com.bratevo.captureclipper.R;

import android.app.Activity;

import app.export.ItemDeleter;
import app.helpers.TaskHelper;

import com.bratevo.captureclipper.BaseApplication;

import task.Task;
import model.Item;

public final class ClipDialog extends BaseDialog {

    public Task presenter;

    public ClipDialog(final Activity context, final Item item) {

        super(context);
        presenter = (ItemDeleter) ((BaseApplication) context.getApplication()).appComponent
            .itemDeleterProvider.get();

        builder.title(null, TaskHelper.normalizeString(item));
        builder.message(R.string.delete_confirm);


        builder.positiveButton(R.string.ok, new ClickCallback(this, 0, item));
        builder.negativeButton(R.string.cancel, null);
    }

    /**
     * Leaves presenter null, so a caller must set it to the type a handler casts to before that
     * handler runs.
     */
    public ClipDialog(final Activity context) {

        super(context);
    }

}
