/*
 * Discards file results: onFileResult is empty, and the int only reaches the CallbackHandler
 * constructor.
 */
package app.backup;

import host.CallbackHandler;

public final class NullResultHandler extends CallbackHandler {

    @Override
    public final void onFileResult(Object value) {
    }

    public NullResultHandler(int i) {
        super(i);
    }
}
