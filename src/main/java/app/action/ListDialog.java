/*
 * Shows a folder's captures in a list and lets the user confirm deleting them. show registers the
 * dialog on the default EventBus and then starts ListCapturesInFolder for the folder. The result
 * comes back as a CapturesLoadedEvent on the main thread and replaces the list rows, and onDismiss
 * unregisters the dialog. OK hands the activity to a ClickCallback of kind 1, which asks for
 * confirmation, while Cancel uses a ResultCallback of kind 0, which dismisses the dialog.
 */
package app.action;

import com.bratevo.captureclipper.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import app.list.SelectionAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.bratevo.captureclipper.BaseApplication;
import com.google.android.gms.internal.measurement.H1_2;
import di.AppComponent;
import dialog.DialogController;
import notice.Toaster;
import model.Folder;
import task.CapturesLoadedEvent;
import task.TaskRunner;
import app.export.ItemDeleter;
import app.export.ListCapturesInFolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the captures in one folder. The dialog cannot be cancelled, and it refreshes when the
 * CapturesLoadedEvent result arrives.
 */
public final class ListDialog extends BaseDialog {
    public final ListCapturesInFolder listCapturesInFolder;
    public final ItemDeleter itemDeleter;
    public final Folder folder;
    /**
     * Current capture list; it starts empty and is replaced by each successful load.
     */
    public List entries;
    public final SelectionAdapter adapter;

    public ListDialog(Activity activity, Folder folder) {
        super(activity);
        AppComponent registry = ((BaseApplication) activity.getApplication()).appComponent;
        this.listCapturesInFolder = (ListCapturesInFolder) registry.listCapturesInFolderProvider.get();
        this.itemDeleter = (ItemDeleter) registry.itemDeleterProvider.get();
        this.folder = folder;
        this.entries = new ArrayList();
        // The adapter is created over the initial empty list, and each load refills it through
        // clear and addAll instead of creating a new adapter.
        this.adapter = new SelectionAdapter(activity, this.entries);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_capture_list, null);
        ListView listView = (ListView) view.findViewById(R.id.capture_list);
        listView.setAdapter(this.adapter);
        View empty = view.findViewById(R.id.capture_list_empty);
        // The capture_list_empty view is shown while the adapter has no rows, including before the
        // first load finishes.
        listView.setEmptyView(empty);
        this.builder.title(R.string.delete_captures_title, null);
        DialogController controller = this.builder;
        controller.cancelable = false;
        H1_2.e(controller, null, view, false, true);
        ClickCallback ok = new ClickCallback(this, 1, activity);
        this.builder.positiveButton(R.string.ok, ok);
        ResultCallback cancel = new ResultCallback(0);
        this.builder.negativeButton(R.string.cancel, cancel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CapturesLoadedEvent event) {
        // A failed load and a load with no data both show R.string.load_captures_failed and leave
        // the current rows unchanged.
        if (!event.success) {
            Toaster.show(R.string.load_captures_failed);
            return;
        }
        Object payload = event.data;
        if (payload == null) {
            Toaster.show(R.string.load_captures_failed);
            return;
        }
        this.entries = (List) payload;
        this.adapter.clear();
        this.adapter.addAll(this.entries);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Undoes the registration made in show, so a later load result does not reach a dismissed
        // dialog.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void show() {
        // Registering before the task starts means a fast result cannot be posted before the
        // dialog is listening for it. Calling show twice without a dismiss in between would
        // register twice, which EventBus rejects with an exception.
        EventBus.getDefault().register(this);
        TaskRunner.run(this.listCapturesInFolder, this.folder, false);
        super.show();
    }
}
