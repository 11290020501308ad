/*
 * Provider that builds a new FolderPath on each get from the context and BackupManager providers.
 */
package app.support;

import android.content.Context;

import app.backup.BackupManager;
import app.export.FolderPath;
import app.holder.ValueProvider;

/**
 * Builds the FolderPath use case from the context and the BackupManager.
 */
public final class IndexedFactory implements ValueProvider {
    public final Object module;
    public final ValueProvider first;
    public final ValueProvider second;
    public final int kind;

    public IndexedFactory(Object module, ValueProvider first, ValueProvider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // module and kind are stored but never read here; first must give a Context and second a
        // BackupManager.
        return new FolderPath((Context) first.get(), (BackupManager) second.get());
    }
}
