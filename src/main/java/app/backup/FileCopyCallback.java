/*
 * Adds nothing to CallbackHandler; the int goes unchanged to the parent constructor.
 */
package app.backup;

import host.CallbackHandler;

/**
 * The export copy's callback (NullResultHandler under the name that StorageExporter uses): it ignores
 * the result, and a name conflict is answered by CallbackHandler's default.
 */
public final class FileCopyCallback extends CallbackHandler {
    public FileCopyCallback(int i) {
        super(i);
    }
}
