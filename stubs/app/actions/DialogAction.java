package app.actions;

import android.widget.EditText;

import app.helpers.TaskHelper;
import app.helpers.ViewHelper;
import app.util.BitmapUtils;
import dialog.DialogController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material-dialogs' input lambdas. Kind 2: the positive button hands the text to the
 * callback. Kind 4: on show, the cursor goes behind the prefill. The (dialog, maxLength, callback)
 * form is the text watcher: it enables the positive button for non-empty text and checks the
 * counter.
 */
public final class DialogAction implements Function1 {
    private static final int WATCHER = -1;
    public final Object target;
    public final int kind;
    public final Object arg;
    public final Integer maxLength;

    public DialogAction(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
        this.maxLength = null;
    }

    public DialogAction(DialogController dialog, Integer maxLength, Function2 callback) {
        this.target = dialog;
        this.kind = WATCHER;
        this.arg = callback;
        this.maxLength = maxLength;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 2: {
                DialogController dialog = (DialogController) target;
                if (arg != null) {
                    ((Function2) arg).invoke(dialog, TaskHelper.getInputField(dialog).getText());
                }
                return null;
            }
            case 4: {
                ((EditText) target).setSelection(((CharSequence) arg).length());
                return null;
            }
            default: {
                DialogController dialog = (DialogController) target;
                BitmapUtils.setPositiveButtonEnabled(dialog, ((CharSequence) p1).length() > 0);
                if (maxLength != null) {
                    ViewHelper.updateInputCounter(dialog);
                }
                return null;
            }
        }
    }
}
