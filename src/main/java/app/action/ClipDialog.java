package app.action;

import android.app.Activity;

import app.export.ItemDeleter;
import app.helpers.TaskHelper;

import com.bratevo.captureclipper.BaseApplication;

import task.Task;
import model.Item;

public final class ClipDialog extends BaseDialog {

    public Task presenter;

    /**
     * Delete confirmation for one item, whose presenter is an ItemDeleter from the application
     * component.
     */
    public ClipDialog(final Activity context, final Item e) {

        super(context);
        presenter = (ItemDeleter) ((BaseApplication) context.getApplication()).component
            .itemDeleterProvider.get();

        builder.title(null, TaskHelper.normalizeString(e));
        builder.message(2131951703);


        builder.positiveButton(2131951657, new ClickCallback(this, 0, e));
        builder.negativeButton(2131951656, null);
    }

    /**
     * Leaves presenter null; it must be set before any action casts it.
     */
    public ClipDialog(final Activity context) {

        super(context);
    }

}
