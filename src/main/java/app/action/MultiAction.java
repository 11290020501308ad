/*
 * Holds one-argument callbacks chosen by kind, each acting on the payload given at construction.
 * They start export or import tasks, delete or move the entries checked in a list, describe a
 * descriptor element, build a preferences migration, prune stored session stamps, render
 * collection elements, recover from corrupt session data and release a lock. The type of the
 * payload depends on kind, and a wrong pairing throws ClassCastException.
 */
package app.action;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.export.ImportArchive;
import app.export.StorageExporter;
import app.helpers.ViewHelper;
import app.list.SelectionAdapter;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;
import descriptors.GeneratedDescriptor;
import dialog.DialogController;
import functions.UnaryFunction;
import migration.MigrationKeys;
import migration.MigrationTask;
import prefs.MigrationDefaults;
import prefs.PrefsMigration;
import sessiondata.SessionData;
import sessiondata.SessionStore;
import sessions.SessionTracker;
import store.MigrationCheck;
import store.PrefsStore;
import sync.Lock;
import sync.LockWaiter;
import org.greenrobot.eventbus.EventBus;
import task.TaskRunner;
import task.UpdateCaptureFoldersParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MultiAction implements UnaryFunction {

    public final int kind;
    public final Object payload;

    /**
     * Builds kind 9, which goes to the default branch; only the lock is kept, and the waiter is
     * not stored.
     */
    public MultiAction(Lock lock, LockWaiter waiter) {

        this.kind = 9;
        this.payload = lock;
    }

    public MultiAction(final int kind, Object payload) {

        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object o) {

        final int kind = this.kind;
        final Object payload = this.payload;

        switch (kind) {

            case 0:

                final ClipDialog dialogView = (ClipDialog) payload;
                final DialogController builder = (DialogController)o;

                // The presenter must have been set to a StorageExporter; ClearEvent is posted
                // right after the run call returns.
                TaskRunner.run((StorageExporter) dialogView.presenter);
                EventBus.getDefault().post(new ClearEvent());

                return null;

            case 1:

                final ClipDialog dialogView2 = (ClipDialog) payload;
                final DialogController builder2 = (DialogController)o;

                // Same as kind 0, but with an ImportArchive presenter and a ResetEvent.
                TaskRunner.run((ImportArchive) dialogView2.presenter);
                EventBus.getDefault().post(new ResetEvent());

                return null;

            case 2:

                final MultiListener listener3 = (MultiListener) payload;
                final DialogController builder3 = (DialogController)o;

                final ListDialog listDialog = (ListDialog) listener3.target;
                // The dialog dismissed here is the one stored in the listener's arg, not the
                // invoke argument as in kind 3.
                final DialogController input1 = (DialogController) listener3.arg;

                final List entries = listDialog.entries;
                final SelectionAdapter adapter = listDialog.adapter;
                ArrayList list = new ArrayList();

                // Keeps, in list order, the entries whose position the adapter marks selected,
                // reading unmarked positions as false. Example: entries a, b, c with 0 and 2
                // marked give a and c; with none marked, an empty list still goes to the deleter.
                for (int i = 0, size = entries.size(); i < size; ++i) {

                    if (adapter.selectedPositions.get(i, false)) {
                        list.add(entries.get(i));
                    }

                }

                TaskRunner.run(listDialog.itemDeleter, list, false);
                input1.dismiss();

                return null;

            case 3:

                final MoveDialog listener = (MoveDialog) payload;
                final DialogController builder4 = (DialogController)o;

                final List entries1 = listener.entries;
                final SelectionAdapter adapter1 = listener.adapter;
                ArrayList list2 = new ArrayList();

                for (int i = 0, size = entries1.size(); i < size; ++i) {

                    if (adapter1.selectedPositions.get(i, false)) {
                        list2.add(entries1.get(i));
                    }

                }

                // Moves the checked entries to the dialog's folder, then dismisses the dialog that
                // was clicked.
                TaskRunner.run(listener.updater, new UpdateCaptureFoldersParams(list2, listener.folder), false);
                builder4.dismiss();

                return null;

            case 4:

                final GeneratedDescriptor that1 = (GeneratedDescriptor) payload;
                final int input2 = (int)o;

                final String s = that1.names[input2];

                // Example: if names[2] is id and element 2 is named Int, the result is id: Int.
                return s + ": " + that1.getElement(input2).getName();

            case 5:

                final PrefsStore that5 = (PrefsStore) payload;
                final Context template = (Context) o;

                Intrinsics.checkNotNullParameter(template, "it");
                final String path = that5.name;
                final LinkedHashSet keysToMigrate = MigrationKeys.KEYS;

                Intrinsics.checkNotNullParameter(path, "sharedPreferencesName");
                Intrinsics.checkNotNullParameter(keysToMigrate, "keysToMigrate");

                // Returns a one-item list holding the migration from the shared preferences file
                // named by the store, with MigrationKeys.KEYS passed to the migration check.
                return ViewHelper.toSingletonList(new PrefsMigration(template, path, MigrationDefaults.KEYS, new MigrationCheck(keysToMigrate, null, 2), new MigrationTask(3, null)));

            case 6:

                final SessionTracker that8 = (SessionTracker) payload;
                final MutablePreferences mutablePreferences = (MutablePreferences) o;

                long count = 0;
                // Only set-valued entries are examined, so the count entry, stored as a long, is
                // handled only after the loop.
                final Preferences.Key firstTimeKey = that8.countKey;

                // keeps only set entries holding the current stamp and counts them
                for (final Map.Entry entry : mutablePreferences.asMap().entrySet()) {

                    if (entry.getValue() instanceof Set) {

                        final Preferences.Key key = (Preferences.Key) entry.getKey();
                        final Set sessionStartTimestamps = (Set) entry.getValue();

                        final String current = that8.format(System.currentTimeMillis());
                        final Object[] array = {current};

                        // A kept set is rewritten to hold only the current stamp. Example: of two
                        // set entries, the one holding the current stamp is reduced to that stamp,
                        // the other is removed, and a count of 1 is stored.
                        if (sessionStartTimestamps.contains(current)) {
                            final HashSet set = new HashSet(1);

                            for (final Object o2 : array) {

                                Objects.requireNonNull(o2);

                                if (!set.add(o2)) {
                                    throw new IllegalArgumentException("duplicate element: " + o2);
                                }

                            }

                            mutablePreferences.set(key, Collections.unmodifiableSet(set));
                            ++count;
                        }
                        else {
                            mutablePreferences.remove(key);
                        }
                    }
                }

                // When no entry is kept, the count entry is removed rather than stored as 0.
                if (count == 0) {
                    mutablePreferences.remove(firstTimeKey);
                } else {
                    mutablePreferences.set(firstTimeKey, count);
                }

                return null;

            case 7:

                final AbstractCollection that9 = (AbstractCollection) payload;

                // Printing the collection inside itself would recurse into its own toString, so a
                // self-reference prints as a fixed label.
                return o == that9 ? "(this Collection)" : String.valueOf(o);

            case 8:

                final SessionStore that2 = (SessionStore) payload;

                final CorruptionException it2 = (CorruptionException) o;

                Intrinsics.checkNotNullParameter(it2, "ex");

                // The corrupt data is replaced, not rethrown: a warning is logged and a new
                // SessionData is built from the generator's output, with its other two fields
                // null.
                Log.w("FirebaseSessions", "CorruptionException in session data " +
                    "DataStore", it2);

                return new SessionData(that2.generator.generate(null), null, null);
            default:
                final Lock that = (Lock) payload;
                final Throwable it = (Throwable) o;
                // Whatever Throwable arrives, the lock is released with a null argument and Unit
                // is returned, so the error is dropped.
                that.release(null);
                return Unit.INSTANCE;
        }

    }
}
