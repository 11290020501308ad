/*
 * A provider whose get builds a new object on every call; nothing is cached here. With a
 * DataModule module it always returns a FolderStore built from the Context, whatever kind is.
 * Otherwise kind selects one of four use cases.
 */
package app.factory;

import android.content.Context;

import app.backup.BackupManager;
import app.backup.FolderStore;
import app.backup.ItemStore;
import app.backup.UnlockChecker;
import app.data.DataModule;
import app.export.ImportArchive;
import app.export.InterstitialAdCounter;
import app.export.SetReviewState;
import app.export.SetSortOrder;
import app.holder.ValueProvider;

/**
 * Builds the FolderStore (data module), or by kind: 1 ImportArchive, 2 InterstitialAdCounter, 3 SetSortOrder, 4 SetReviewState.
 */
public final class ClipRepositoryFactory extends ModuleFactory {
    public ClipRepositoryFactory(Object module, ValueProvider first, int kind) {
        super(module, first, null, kind);
    }

    public ClipRepositoryFactory(Object module, ValueProvider first, ValueProvider second, int kind) {
        super(module, first, second, kind);
    }

    @Override
    public Object get() {
        // first is read once before the branch and cast to the type the chosen class needs, so the
        // provider must match kind or a ClassCastException follows.
        Object dep = first.get();
        if (module instanceof DataModule) {
            return new FolderStore((Context) dep);
        }
        switch (kind) {
            case 1:
                return new ImportArchive((BackupManager) dep);
            case 2:
                return new InterstitialAdCounter((UnlockChecker) dep);
            case 3:
                return new SetSortOrder((ItemStore) dep);
            // Every kind other than 1, 2 or 3, including 0, builds SetReviewState; second is never
            // read.
            default:
                return new SetReviewState((UnlockChecker) dep);
        }
    }
}
