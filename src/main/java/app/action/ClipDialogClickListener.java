/*
 * Turns the button kind into a ReviewState and runs the dialog's SetReviewState presenter with it
 * through TaskRunner. For kind 0 it first opens the store page of this app's own package.
 */
package app.action;

import com.bratevo.captureclipper.R;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.export.SetReviewState;
import kotlin.jvm.functions.Function1;
import notice.Toaster;
import task.ReviewState;
import task.TaskRunner;

/**
 * Buttons of the review prompt: 0 opens the store page and stops asking, 1 asks again later,
 * 2 stops asking.
 */
public final class ClipDialogClickListener implements Function1 {
    public final ClipDialog dialog;
    public final int kind;

    public ClipDialogClickListener(ClipDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        SetReviewState presenter = (SetReviewState) dialog.presenter;
        // Only kind 0 opens the store. If no app handles the market link, a toast is shown, and
        // the review state is still updated below.
        if (kind == 0) {
            Context context = dialog.builder.getContext();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException e) {
                Toaster.show(R.string.activity_not_found);
            }
        }
        // Kind 1 gives RESET; kind 0, kind 2 and any other value give DISABLED.
        TaskRunner.run(presenter, kind == 1 ? ReviewState.RESET : ReviewState.DISABLED, false);
        return null;
    }
}
