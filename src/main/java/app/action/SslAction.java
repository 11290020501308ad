/*
 * Answers a pending SSL error from a dialog button: kind 0 lets the load proceed, and any other
 * kind cancels it.
 */
package app.action;

import android.webkit.SslErrorHandler;

import dialog.DialogController;
import functions.UnaryFunction;
import holders.ValueHolder;

public final class SslAction implements UnaryFunction {

    public final int kind;
    /**
     * The handler is read from the holder when the button runs, so it must be set by then; a null
     * value throws.
     */
    public final ValueHolder handler;

    public SslAction(ValueHolder holder, final int kind) {

        this.kind = kind;
        this.handler = holder;
    }

    @Override
    public final Object invoke(final Object o) {

        final int kind = this.kind;
        final DialogController controller = (DialogController) o;

        switch (kind) {

            case 0:

                ((SslErrorHandler) handler.value).proceed();
                break;

            default:

                ((SslErrorHandler) handler.value).cancel();
                break;

        }

        return null;
    }

}
