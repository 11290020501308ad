/*
 * Turns a list-dialog choice into an event on the default EventBus, picked by kind: a toggle, the
 * chosen index or a user agent. Only the index argument decides what is posted, and it must be a
 * non-null Integer.
 */
package app.action;

import useragent.UserAgent;
import dialog.DialogController;
import functions.TernaryFunction;
import org.greenrobot.eventbus.EventBus;

public final class SelectionHandler implements TernaryFunction {

    public final int kind;

    public SelectionHandler() {

        this.kind = 1;
    }

    /**
     * The owner dialog is not stored; only kind is kept.
     */
    public SelectionHandler(BaseDialog owner, final int kind) {

        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object a, final Object b, final Object c) {

        final int kind = this.kind;
        final DialogController builder = (DialogController) a;
        final int i = (int) b;
        final CharSequence chars = (CharSequence) c;

        switch (kind) {

            case 0:

                // Posts false only for index 1, and true for 0 and every other index.
                EventBus.getDefault().post(new ToggleEvent(i == 0 || i != 1));
                break;

            case 1:

                EventBus.getDefault().post(new ProgressEvent(i));
                break;

            default:

                // Index 0 maps to SP (mobile), 1 to PC and any other index to DEFAULT.
                EventBus.getDefault().post(new UserAgentEvent(i == 0 ? UserAgent.SP : (i == 1 ? UserAgent.PC :
                    UserAgent.DEFAULT)));
        }

        return null;
    }
}
