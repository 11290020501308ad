/*
 * Works in two dialogs. The constructor reads the ordered folder list synchronously from
 * FolderOrderFixer and shows its names. Picking a name stores that folder as the destination and
 * calls showCaptures, which loads the source folder's captures into a second dialog with
 * selectable rows. Its OK button hands this object to MultiAction kind 3, which reads folder,
 * entries, adapter and updater from MoveDialog.
 */
package app.action;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.R;
import com.google.android.gms.internal.measurement.DialogViews;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.export.FolderOrderFixer;
import app.export.ListCapturesInFolder;
import app.export.UpdateCaptureFolders;
import app.helpers.TaskHelper;
import app.list.SelectionAdapter;
import di.AppComponent;
import dialog.DialogController;
import lists.ListDialogHelper;
import model.Folder;

/**
 * Moves captures of a folder: first the destination folder is picked, then the captures to move
 * are ticked; MultiAction kind 3 moves them into folder.
 */
public final class FolderDialog extends MoveDialog {
    public final AppCompatActivity activity;
    /**
     * The folder whose captures are listed; it stays fixed while folder becomes the picked
     * destination.
     */
    public final Folder source;

    public FolderDialog(AppCompatActivity activity, Folder folder) {
        super(activity);
        this.activity = activity;
        this.source = folder;
        // Until a pick is made, the destination equals the source, so folder is never null.
        this.folder = folder;
        AppComponent registry = ((BaseApplication) activity.getApplication()).appComponent;
        this.updater = (UpdateCaptureFolders) registry.updateCaptureFoldersProvider.get();
        // run(null).data is read straight away, so the use case runs on the calling thread.
        List folders = (List) ((FolderOrderFixer) registry.folderOrderFixerProvider.get()).run(null).data;
        builder.title(R.string.move_captures_to, null);
        ListDialogHelper.setItems(builder, null, Arrays.asList(TaskHelper.extractNames(folders)), (dialog, index, label) -> {
            // The index maps into folders because the labels were built from this same list in the
            // same order.
            this.folder = (Folder) folders.get((Integer) index);
            showCaptures((ListCapturesInFolder) registry.listCapturesInFolderProvider.get());
            return null;
        });
    }

    private void showCaptures(ListCapturesInFolder loader) {
        // Loads from source, not from the picked folder: the dialog lists what is to be moved out.
        Object loaded = loader.run(source).data;
        // On a null result entries keeps its earlier list, initially empty, so the adapter never
        // receives null.
        if (loaded != null) {
            entries = (List) loaded;
        }
        adapter = new SelectionAdapter(activity, entries);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_capture_list, null);
        ListView listView = (ListView) view.findViewById(R.id.capture_list);
        listView.setAdapter(adapter);
        // Shows capture_list_empty instead of the list when the source folder has no captures.
        listView.setEmptyView(view.findViewById(R.id.capture_list_empty));
        DialogController captures = new DialogController(activity);
        captures.title(null, folder.name);
        DialogViews.setView(captures, null, view, false, true);
        captures.positiveButton(R.string.ok, new MultiAction(3, this));
        captures.negativeButton(R.string.cancel, null);
        captures.show();
    }
}
