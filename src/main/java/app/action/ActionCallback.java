/*
 * Dispatches one three-argument callback to a behaviour chosen by kind, with payload holding the
 * object that behaviour works on. Kinds 0, 1 and 2 answer list-dialog selections: 0 acts on a
 * folder menu, 1 turns a chosen sort entry into a sort code, and 2 runs the capture item menu,
 * which opens fragments, intents or further dialogs. Kind 3 forwards an error to a MultiAction,
 * kind 4 frees a SimpleMutex, and every other kind releases a SimpleSemaphore. These three lock
 * and action branches return Unit, while the dialog branches return null. Each branch casts the
 * payload without checking, so its type must match the kind.
 */
package app.action;

import com.bratevo.captureclipper.R;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsTracker;
import com.bratevo.captureclipper.BaseApplication;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import di.AppComponent;
import dialog.DialogController;
import app.dispatch.CaptureDetailFragment;
import functions.Callback3;
import app.helpers.TaskHelper;
import lists.ListDialogHelper;
import locks.MutexOwner;
import locks.SimpleMutex;
import locks.SimpleSemaphore;
import logging.Logger;
import notice.Toaster;
import model.Folder;
import model.Item;
import share.ShareIntents;
import task.TaskResult;
import task.TaskRunner;
import app.export.FolderOrderFixer;
import app.export.RenameFolder;
import app.export.SetSortOrder;
import app.export.UpdateCapture;
import app.export.UpdateCaptureFolders;

import java.util.Arrays;
import java.util.List;

// One callback class for several call sites; kind selects the bound behaviour.
public final class ActionCallback implements Callback3 {
    /**
     * Selects the branch in invoke; 0 to 4 have their own branches and any other value releases
     * the semaphore payload.
     */
    public final int kind;
    /**
     * Object the branch acts on: a ShareMenuDialog for 0, ClipDialog for 1, ItemMenuDialog for 2,
     * MultiAction for 3, SimpleMutex for 4, and SimpleSemaphore otherwise; a mismatched type fails
     * with ClassCastException in invoke.
     */
    public final Object payload;

    public ActionCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * For kinds 0 to 2, p1, p2 and p3 are the dialog, the selected index and the row label; for
     * the lock and MultiAction kinds they are an error, a Unit and a CoroutineContext. Not every
     * branch reads all three.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int selector = this.kind;
        Unit unit = Unit.INSTANCE;
        Object data = this.payload;
        // The default branch sits between the cases but is still taken only when no case value
        // matches, so kinds 0 to 4 never reach it.
        switch (selector) {
            case 4: {
                SimpleMutex owner = (SimpleMutex) data;
                Throwable error = (Throwable) p1;
                Unit unitValue = (Unit) p2;
                CoroutineContext handle = (CoroutineContext) p3;
                // Clears the owner recorded on the mutex through its field updater first, then
                // unlocks with a null owner; p1 to p3 are cast but not used.
                SimpleMutex.OWNER_UPDATER.set(owner, null);
                owner.unlock(null);
                return unit;
            }
            case 1: {
                ClipDialog clipDialog = (ClipDialog) data;
                Dialog dialog = (DialogController) p1;
                Integer index = (Integer) p2;
                CharSequence label = (CharSequence) p3;
                // getClass is called only to throw NullPointerException early when the payload is
                // null.
                clipDialog.getClass();
                Context context = dialog.getContext();
                Resources resources = context.getResources();
                // The selected list position indexes R.array.sort_order_codes, so the list rows
                // and that array must keep the same order and length. Index 2, for example, sends
                // the array's third code, and an index past the end throws
                // ArrayIndexOutOfBoundsException.
                int value = resources.getIntArray(R.array.sort_order_codes)[index.intValue()];
                // Runs the SetSortOrder presenter with the chosen code through TaskRunner.
                TaskRunner.run((SetSortOrder) clipDialog.presenter, value, false);
                return null;
            }
            default: {
                SimpleSemaphore group = (SimpleSemaphore) data;
                Throwable error = (Throwable) p1;
                Unit unitValue = (Unit) p2;
                CoroutineContext handle = (CoroutineContext) p3;
                group.release();
                return unit;
            }
            case 0: {
                ShareMenuDialog menu = (ShareMenuDialog) data;
                DialogController controller = (DialogController) p1;
                Integer which = (Integer) p2;
                String label = ((CharSequence) p3).toString();
                Folder folder = menu.item;
                AppCompatActivity activity = menu.activity;
                Resources resources = activity.getResources();
                // Matches the selected text rather than the index, because ShareMenuDialog leaves
                // out the move rows for some positions, so index 1 can be either move up or move
                // down. A label that matches no branch does nothing.
                if (resources.getString(R.string.folder_rename).equals(label)) {
                    ClipDialog clipDialog = new ClipDialog(activity);
                    // The rename dialog gets its RenameFolder presenter from the application's
                    // AppComponent, so the activity's application must be a BaseApplication.
                    AppComponent registry = ((BaseApplication) activity.getApplication()).appComponent;
                    clipDialog.presenter = (RenameFolder) registry.renameFolderProvider.get();
                    clipDialog.builder.title(R.string.rename_folder_title, null);
                    clipDialog.builder.positiveButton(R.string.ok, null);
                    clipDialog.builder.negativeButton(R.string.cancel, null);
                    String folderName = folder.name;
                    DialogController controller2 = clipDialog.builder;
                    // Prefills the input with the current folder name; the ActionHandler built
                    // with the dialog, the folder and 1 is the handler passed for the input.
                    TaskHelper.setupInputDialog(controller2, null, folderName, null, new ActionHandler(clipDialog, folder, 1));
                    // Stores the controller back on the dialog after setup, the same pattern used
                    // for every builder configured in the item menu below.
                    clipDialog.builder = controller2;
                    clipDialog.show();
                } else if (resources.getString(R.string.folder_move_up).equals(label)) {
                    TaskRunner.run(menu.firstSource, folder, false);
                } else if (resources.getString(R.string.folder_move_down).equals(label)) {
                    TaskRunner.run(menu.secondSource, folder, false);
                }
                return null;
            }
            case 2: {
                ItemMenuDialog source = (ItemMenuDialog) data;
                DialogController controller = (DialogController) p1;
                Integer which = (Integer) p2;
                CharSequence label = (CharSequence) p3;
                Folder folder = source.folder;
                Item item = source.item;
                AppCompatActivity activity = source.activity;
                AnalyticsTracker tracker = AnalyticsTracker.tracker;
                // Branches on the row position rather than the label, so positions 0 to 7 must
                // match the item menu's row order; any other position does nothing.
                switch (which.intValue()) {
                    case 0: {
                        // A capture whose file is missing gets an IconTitleDialog instead of the
                        // detail screen.
                        boolean cond = item.file.exists();
                        if (cond) {
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            fragmentManager.getClass();
                            // The transaction is built directly on the support FragmentManager.
                            // The detail fragment replaces R.id.container, and its class name is
                            // used as both the tag and the back-stack name, so Back returns to the
                            // previous screen.
                            BackStackRecord transaction = new BackStackRecord(fragmentManager);
                            CaptureDetailFragment detail = CaptureDetailFragment.newInstance(item);
                            transaction.replace(R.id.container, detail, CaptureDetailFragment.class.getName());
                            transaction.addToBackStack(CaptureDetailFragment.class.getName());
                            transaction.commit();
                        } else {
                            IconTitleDialog dialog = new IconTitleDialog(activity, item);
                            dialog.show();
                        }
                        break;
                    }
                    case 1: {
                        boolean cond1 = item.file.exists();
                        // Shares only when the file exists, like position 0; a missing file again
                        // gets an IconTitleDialog.
                        if (cond1) {
                            try {
                                Context context = activity.getApplicationContext();
                                Intent intent = ShareIntents.create(context, item.file);
                                activity.startActivity(intent);
                                // The share event is tracked only after startActivity returns, so
                                // a launch that throws is not counted.
                                tracker.trackEvent("menu", "select", "share");
                            } catch (ActivityNotFoundException ex) {
                                String message = "共有失敗";
                                Toaster.show(R.string.activity_not_found);
                                Logger.error(ex, message);
                            }
                        } else {
                            IconTitleDialog dialog1 = new IconTitleDialog(activity, item);
                            dialog1.show();
                        }
                        break;
                    }
                    case 2: {
                        // Opens item.url through ACTION_VIEW. With no item or no URL nothing
                        // happens, and a missing handler is reported the same way as in the share
                        // branch.
                        if (item != null) {
                            String value = item.url;
                            if (value != null) {
                                try {
                                    String action = "android.intent.action.VIEW";
                                    Uri uri = Uri.parse(value);
                                    Intent intent = new Intent(action, uri);
                                    activity.startActivity(intent);
                                    tracker.trackEvent("menu", "select", "browse");
                                } catch (ActivityNotFoundException ex) {
                                    String message = "ブラウザ表示失敗";
                                    Toaster.show(R.string.activity_not_found);
                                    Logger.error(ex, message);
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        // Renames the capture title. The flow matches the folder rename above but
                        // uses the UpdateCapture presenter, R.string.rename_capture_title and an
                        // ActionHandler of kind 2.
                        ClipDialog clipDialog = new ClipDialog(activity);
                        AppComponent registry = ((BaseApplication) activity.getApplication()).appComponent;
                        clipDialog.presenter = (UpdateCapture) registry.updateCaptureProvider.get();
                        clipDialog.builder.title(R.string.rename_capture_title, null);
                        clipDialog.builder.positiveButton(R.string.ok, null);
                        clipDialog.builder.negativeButton(R.string.cancel, null);
                        String itemTitle = item.title;
                        DialogController controller3 = clipDialog.builder;
                        TaskHelper.setupInputDialog(controller3, null, itemTitle, null, new ActionHandler(clipDialog, item, 2));
                        clipDialog.builder = controller3;
                        clipDialog.show();
                        break;
                    }
                    case 4: {
                        // Folder picker: the dialog's textView and animation fields hold the
                        // FolderOrderFixer and UpdateCaptureFolders presenters taken from
                        // AppComponent.
                        AnimatedDialog animated = new AnimatedDialog(activity);
                        AppComponent registry = ((BaseApplication) activity.getApplication()).appComponent;
                        animated.textView = (FolderOrderFixer) registry.folderOrderFixerProvider.get();
                        animated.animation = (UpdateCaptureFolders) registry.updateCaptureFoldersProvider.get();
                        FolderOrderFixer fixer = (FolderOrderFixer) animated.textView;
                        // run is called directly, not through TaskRunner, so the folder list
                        // is loaded on the calling thread before the dialog is built.
                        TaskResult load = (TaskResult) fixer.run(null);
                        // load.data is the folder list, and its names become the dialog rows. The
                        // same list, together with the current folder and item, goes to the Album
                        // callback that receives the selected row.
                        List list = (List) load.data;
                        List nameList = Arrays.asList(TaskHelper.extractNames(list));
                        // The title is TaskHelper.normalizeString applied to the item, passed as
                        // text with no resource id.
                        String dialogTitle = TaskHelper.normalizeString(item);
                        animated.builder.title(null, dialogTitle);
                        DialogController controller5 = animated.builder;
                        Album callback = new Album(animated, list, folder, item);
                        ListDialogHelper.setItems(controller5, null, nameList, callback);
                        animated.builder = controller5;
                        animated.show();
                        break;
                    }
                    case 5: {
                        // Positions 5 to 7 each open a dialog built from the activity and either
                        // the folder or the item.
                        FolderDialog checker = new FolderDialog(activity, folder);
                        checker.show();
                        break;
                    }
                    case 6: {
                        ClipDialog clipDialog = new ClipDialog(activity, item);
                        clipDialog.show();
                        break;
                    }
                    case 7: {
                        ListDialog dialog2 = new ListDialog(activity, folder);
                        dialog2.show();
                        break;
                    }
                    default:
                        break;
                }
                return null;
            }
            case 3: {
                // Only the error is passed to the MultiAction; p2 is not read in this branch.
                MultiAction action = (MultiAction) data;
                Throwable error = (Throwable) p1;
                CoroutineContext handle = (CoroutineContext) p3;
                action.invoke(error);
                return unit;
            }
        }
    }

    /**
     * Shortcut for the mutex branch: it fixes kind at 4 and stores the mutex as the payload.
     */
    public ActionCallback(SimpleMutex owner, MutexOwner lockOwner) {
        this.kind = 4;
        this.payload = owner;
    }
}
