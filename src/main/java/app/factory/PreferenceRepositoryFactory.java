/*
 * A provider that builds a new object on every call. A DataModule module always yields an
 * ItemStore from the Context, whatever kind is; otherwise kind selects one of four use cases.
 */
package app.factory;

import android.content.Context;

import app.backup.FolderStore;
import app.backup.ItemStore;
import app.backup.UnlockChecker;
import app.data.DataModule;
import app.export.FolderOrderFixer;
import app.export.MoveFolderUp;
import app.export.ReviewCounter;
import app.export.UpdateCaptureFolders;
import app.holder.ValueProvider;

/**
 * Builds the ItemStore (data module), or by kind: 1 MoveFolderUp, 2 ReviewCounter, 3 FolderOrderFixer, 4 UpdateCaptureFolders.
 */
public final class PreferenceRepositoryFactory extends ModuleFactory {
    public PreferenceRepositoryFactory(Object module, ValueProvider first, int kind) {
        super(module, first, null, kind);
    }

    public PreferenceRepositoryFactory(Object module, ValueProvider first, ValueProvider second, int kind) {
        super(module, first, second, kind);
    }

    @Override
    public Object get() {
        // Read once and cast to what the chosen class takes, so the provider must match kind or a
        // ClassCastException follows.
        Object dep = first.get();
        if (module instanceof DataModule) {
            return new ItemStore((Context) dep);
        }
        switch (kind) {
            case 1:
                return new MoveFolderUp((FolderStore) dep);
            case 2:
                return new ReviewCounter((UnlockChecker) dep);
            case 3:
                return new FolderOrderFixer((FolderStore) dep);
            // Every kind other than 1, 2 or 3 builds UpdateCaptureFolders; second is never read.
            default:
                return new UpdateCaptureFolders((ItemStore) dep);
        }
    }
}
