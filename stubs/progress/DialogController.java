/*
 * The dialog as the settings screen's finish handler names it: the base of dialog.DialogController,
 * with the AlertDialog-style names of its title, message and buttons.
 */
package progress;

import android.app.Activity;
import android.app.Dialog;

import kotlin.jvm.functions.Function1;

public abstract class DialogController extends Dialog {
    public DialogController(Activity activity) {
        super(activity);
    }

    public abstract DialogController title(Integer res, CharSequence text);

    public abstract DialogController message(Integer res);

    public abstract DialogController positiveButton(Integer res, Function1 click);

    public abstract DialogController negativeButton(Integer res, Function1 click);

    @Override
    public void setTitle(int res) {
        title(res, null);
    }

    public DialogController setMessage(Integer res) {
        return message(res);
    }

    public DialogController setPositiveButton(Integer res, Function1 click) {
        return positiveButton(res, click);
    }

    public DialogController setNegativeButton(Integer res, Function1 click) {
        return negativeButton(res, click);
    }
}
