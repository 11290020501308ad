package app.backup;

import callbacks.CallbackHandler;

public final class NullResultHandler extends CallbackHandler {

    /**
     * Ignores every value, so results routed here are discarded.
     */
    @Override
    public final void handle(Object value) {
    }

    public NullResultHandler(int i) {
        super(i);
    }
}
