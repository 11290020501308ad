/*
 * A provider that builds a new object on every call. A DataModule module always yields a
 * BackupManager from the Context, whatever kind is; otherwise kind selects one of three use cases.
 */
package app.factory;

import android.content.Context;

import app.backup.BackupManager;
import app.backup.FolderStore;
import app.backup.ItemStore;
import app.backup.UnlockChecker;
import app.data.DataModule;
import app.export.AdAvailabilityCheck;
import app.export.ListCapturesInFolder;
import app.export.MoveFolderDown;
import app.holder.ValueProvider;

/**
 * Builds the BackupManager (data module), or by kind: 1 ListCapturesInFolder, 2 AdAvailabilityCheck, 3 MoveFolderDown.
 */
public final class StorageRepositoryFactory extends ModuleFactory {
    public StorageRepositoryFactory(Object module, ValueProvider first, int kind) {
        super(module, first, null, kind);
    }

    public StorageRepositoryFactory(Object module, ValueProvider first, ValueProvider second, int kind) {
        super(module, first, second, kind);
    }

    @Override
    public Object get() {
        // Read once and cast to what the chosen class takes, so the provider must match kind or a
        // ClassCastException follows.
        Object dep = first.get();
        if (module instanceof DataModule) {
            return new BackupManager((Context) dep);
        }
        switch (kind) {
            case 1:
                return new ListCapturesInFolder((ItemStore) dep);
            case 2:
                return new AdAvailabilityCheck((UnlockChecker) dep);
            // Every kind other than 1 or 2, including 0, builds MoveFolderDown.
            default:
                return new MoveFolderDown((FolderStore) dep);
        }
    }
}
