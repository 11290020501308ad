/*
 * A provider that builds a new object on every call. A DataModule module always yields an
 * UnlockChecker from the Context, whatever kind is; otherwise kind selects one of four use cases.
 */
package app.factory;

import android.content.Context;

import app.backup.BackupManager;
import app.backup.FolderStore;
import app.backup.ItemStore;
import app.backup.UnlockChecker;
import app.data.DataModule;
import app.export.ItemDeleter;
import app.export.RenameFolder;
import app.export.StorageExporter;
import app.export.UpdateCapture;
import app.holder.ValueProvider;

/**
 * Builds the UnlockChecker (data module), or by kind: 1 ItemDeleter, 2 StorageExporter, 3 RenameFolder, 4 UpdateCapture.
 */
public final class CounterRepositoryFactory extends ModuleFactory {
    public CounterRepositoryFactory(Object module, ValueProvider first, int kind) {
        super(module, first, null, kind);
    }

    public CounterRepositoryFactory(Object module, ValueProvider first, ValueProvider second, int kind) {
        super(module, first, second, kind);
    }

    @Override
    public Object get() {
        // Read once and cast to what the chosen class takes, so the provider must match kind or a
        // ClassCastException follows.
        Object dep = first.get();
        if (module instanceof DataModule) {
            return new UnlockChecker((Context) dep);
        }
        switch (kind) {
            case 1:
                return new ItemDeleter((ItemStore) dep);
            case 2:
                return new StorageExporter((BackupManager) dep);
            case 3:
                return new RenameFolder((FolderStore) dep);
            // Every kind other than 1, 2 or 3 builds UpdateCapture; second is never read.
            default:
                return new UpdateCapture((ItemStore) dep);
        }
    }
}
