/*
 * Builds a new object on each get from three providers read in order first, second, third. module
 * is ignored, and kind only chooses between two classes with the same constructor shape.
 */
package app.factory;

import android.content.Context;

import app.backup.BackupManager;
import app.backup.ItemStore;
import app.export.DeleteFolder;
import app.export.StorageSetup;
import app.holder.ValueProvider;

/**
 * Builds by kind, from (context, ItemStore, BackupManager): 0 StorageSetup, 1 DeleteFolder.
 */
public final class StorageSetupFactory extends ModuleFactory {
    /**
     * The BackupManager provider, held here because ModuleFactory has room for only two.
     */
    public final ValueProvider third;

    public StorageSetupFactory(Object module, ValueProvider first, ValueProvider second, ValueProvider third, int kind) {
        super(module, first, second, kind);
        this.third = third;
    }

    @Override
    public Object get() {
        Object dep = first.get();
        if (kind == 0) {
            return new StorageSetup((Context) dep, (ItemStore) second.get(), (BackupManager) third.get());
        }
        // Every kind except 0 builds DeleteFolder.
        return new DeleteFolder((Context) dep, (ItemStore) second.get(), (BackupManager) third.get());
    }
}
