package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the material-dialogs MaterialDialog: a framework Dialog over a plain layout (title,
 * message, a custom view slot and three buttons). Button callbacks are Kotlin Function1 taking this
 * dialog; every button dismisses the dialog after its callbacks ran. The set* methods are the AlertDialog-style
 * names under which callers also reach title, message and the buttons.
 */
public class DialogController extends Dialog {
    public final Context context;
    public final DialogLayout view;
    public final DialogLayout dialog;
    public final LinkedHashMap<String, Object> tags = new LinkedHashMap<>();
    public Typeface typeface;
    public Typeface buttonFont;
    /** Run before the dialog shows (material-dialogs' pre-show callbacks). */
    public final ArrayList<Function1> dismissListeners = new ArrayList<>();
    /**
     * Never invoked in this stub, unlike material-dialogs, whose onShow callbacks run once the
     * dialog is showing.
     */
    public final ArrayList<Function1> showListeners = new ArrayList<>();
    public final ArrayList<Function1> positiveListeners = new ArrayList<>();
    public final ArrayList<Function1> negativeListeners = new ArrayList<>();
    public final List<Function1> neutralListeners = new ArrayList<>();
    /** Applied when the dialog shows; setCancelable and setDismissible set it too. */
    public boolean cancelable = true;
    /** Runs before the positive listeners (a list that waits for the positive button). */
    public Runnable beforePositive;

    public DialogController(Activity activity) {
        super(activity);
        this.context = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = new DialogLayout(activity);
        dialog = view;
        setContentView(view);
        view.positiveButton.setOnClickListener(v -> click(positiveListeners, beforePositive));
        view.negativeButton.setOnClickListener(v -> click(negativeListeners, null));
        view.neutralButton.setOnClickListener(v -> click(neutralListeners, null));
    }

    private void click(List<Function1> listeners, Runnable first) {
        if (first != null) {
            first.run();
        }
        for (Function1 listener : new ArrayList<>(listeners)) {
            listener.invoke(this);
        }
        // Dismisses on every click, unlike material-dialogs, where noAutoDismiss() keeps the
        // dialog open after a button press.
        dismiss();
    }

    private static void setText(TextView textView, Integer res, CharSequence text) {
        if (res != null) {
            textView.setText(res);
        } else if (text != null) {
            textView.setText(text);
        } else {
            return;
        }
        textView.setVisibility(View.VISIBLE);
    }

    public DialogController title(Integer res, CharSequence text) {
        setText(view.titleLayout.titleView, res, text);
        if (view.titleLayout.titleView.getVisibility() == View.VISIBLE) {
            view.titleLayout.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public DialogController message(Integer res) {
        setText(view.messageView, res, null);
        return this;
    }

    private DialogController button(TextView button, List<Function1> listeners, Integer res, Function1 click) {
        setText(button, res, null);
        if (click != null) {
            listeners.add(click);
        }
        return this;
    }

    public DialogController positiveButton(Integer res, Function1 click) {
        return button(view.positiveButton, positiveListeners, res, click);
    }

    public DialogController negativeButton(Integer res, Function1 click) {
        return button(view.negativeButton, negativeListeners, res, click);
    }

    public DialogController setTitle(Integer res, CharSequence text) {
        return title(res, text);
    }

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

    public DialogController setButton(Integer res, Function1 click) {
        return positiveButton(res, click);
    }

    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
        super.setCancelable(flag);
    }

    public DialogController setDismissible(boolean flag) {
        setCancelable(flag);
        return this;
    }

    @Override
    public void show() {
        super.setCancelable(cancelable);
        for (Function1 listener : new ArrayList<>(dismissListeners)) {
            listener.invoke(this);
        }
        super.show();
    }
}
