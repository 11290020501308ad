/*
 * Wraps a progress dialog whose icon spins while it is shown. The PreviewActivity constructor
 * inflates the progress layout, keeps the icon view and the spin animation, and sets a loading or
 * capturing message. show() then resets and starts the animation, and onDismiss, which the base
 * show() registers, clears it. Modes 0 and 1 act the same when shown and dismissed; any other mode
 * shows the dialog without animating.
 */
package app.action;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bratevo.captureclipper.R;
import com.bratevo.captureclipper.presentation.activity.PreviewActivity;
import com.google.android.gms.internal.measurement.DialogViews;
import com.mikepenz.iconics.view.IconicsTextView;

public final class AnimatedDialog extends BaseDialog {

    /**
     * Fixed at construction: 2 from the Activity constructor, or the value passed to the
     * PreviewActivity constructor.
     */
    public final int mode;

    /**
     * The icon view and its spin animation; both stay null after the Activity constructor, whose
     * mode 2 never reads them.
     */
    public Object textView;
    public Object anim;
    /** The mode-2 shell's second data holder (ActionCallback kind 2 stores the folder updater here). */
    public Object animation;

    public AnimatedDialog(final Activity activity) {

        super(activity);
        this.mode = 2;
    }

    @Override
    public void show() {

        switch (mode) {

            case 0:

                // super.show() sets this object as the dismiss listener before showing, so
                // onDismiss runs when the dialog closes; reset() restarts an animation that
                // already ran on an earlier show.
                super.show();
                ((Animation) anim).reset();
                ((IconicsTextView) textView).startAnimation((Animation) anim);
                break;

            case 1:

                super.show();
                ((Animation) anim).reset();
                ((IconicsTextView) textView).startAnimation((Animation) anim);
                break;

            default:
                super.show();

        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        switch (mode) {

            case 0:

                ((IconicsTextView) textView).clearAnimation();
                break;
            case 1:

                ((IconicsTextView) textView).clearAnimation();
                break;
        }

    }

    /**
     * Mode 1 shows the loading message and stays dismissible; every other mode, 0 included, shows
     * the capturing message and is set non-dismissible.
     */
    public AnimatedDialog(final PreviewActivity activity, final int mode) {

        super(activity);
        this.mode = mode;

        switch (mode) {

            case 1:

                View dialogLayout = ((LayoutInflater) activity.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_progress,
                    null);
                ((TextView) dialogLayout.findViewById(R.id.message)).setText(R.string.loading);

                this.textView = (IconicsTextView) dialogLayout.findViewById(R.id.icon);
                this.anim = AnimationUtils.loadAnimation(this.builder.getContext(), R.anim.spin);

                DialogViews.setView(this.builder, null, dialogLayout, false, true);
                this.builder.setDismissible(true);

                break;

            default:

                View dialogLayout2 = ((LayoutInflater) activity.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_progress,
                    null);
                ((TextView) dialogLayout2.findViewById(R.id.message)).setText(R.string.capturing);

                this.textView = (IconicsTextView) dialogLayout2.findViewById(R.id.icon);
                this.anim = AnimationUtils.loadAnimation(this.builder.getContext(), R.anim.spin);

                DialogViews.setView(this.builder, null, dialogLayout2, false, true);
                this.builder.setDismissible(false);

                break;

        }

    }

}
