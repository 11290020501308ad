package app.action;

import android.app.Activity;
import android.content.DialogInterface;

import dialog.DialogController;

public abstract class BaseDialog implements DialogInterface.OnDismissListener {

    public DialogController builder;

    /** The same dialog as builder, under the name the settings screen's finish handler reads. */
    public final DialogController current;

    /** The same dialog as builder, under the name the preview screen's menus use (they write back the same dialog). */
    public DialogController controller;

    /**
     * Registers this object as the dismiss listener before showing, so subclass onDismiss
     * overrides run. Does nothing when builder is null.
     */
    public void show() {

        if (builder != null) {

            builder.setOnDismissListener(this);
            builder.show();
        }

    }

    /**
     * Empty by default; subclasses override it to undo work started in show.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public BaseDialog(Activity activity) {

        builder = new DialogController(activity);
        current = builder;
        controller = builder;

    }

}
