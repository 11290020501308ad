/*
 * Builds a new use case on each get from two providers. module is never consulted, so only kind
 * decides.
 */
package app.factory;

import android.content.Context;

import app.backup.FolderStore;
import app.backup.ItemStore;
import app.export.PreviewCaptureExporter;
import app.export.RepairThumbnails;
import app.holder.ValueProvider;

/**
 * Builds by kind: 0 PreviewCaptureExporter (context, ItemStore), 1 RepairThumbnails (FolderStore, ItemStore).
 */
public final class PreferenceUseCaseFactory extends ModuleFactory {
    public PreferenceUseCaseFactory(Object module, ValueProvider first, int kind) {
        super(module, first, null, kind);
    }

    public PreferenceUseCaseFactory(Object module, ValueProvider first, ValueProvider second, int kind) {
        super(module, first, second, kind);
    }

    @Override
    public Object get() {
        // Both branches also read second, so this factory must be made with the two-provider
        // constructor; with the other, second is null and get fails.
        Object dep = first.get();
        if (kind == 0) {
            return new PreviewCaptureExporter((Context) dep, (ItemStore) second.get());
        }
        // Every kind except 0 builds RepairThumbnails.
        return new RepairThumbnails((FolderStore) dep, (ItemStore) second.get());
    }
}
