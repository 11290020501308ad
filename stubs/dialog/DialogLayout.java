package dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for material-dialogs' DialogLayout: title bar, message, content slot and a button bar.
 */
public class DialogLayout extends LinearLayout {
    public final DialogTitleLayout titleLayout;
    public final TextView messageView;
    public final DialogContentLayout contentLayout;
    public final Button neutralButton;
    public final Button negativeButton;
    public final Button positiveButton;

    public DialogLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad / 2);
        titleLayout = new DialogTitleLayout(context);
        addView(titleLayout);
        messageView = new TextView(context);
        messageView.setVisibility(GONE);
        addView(messageView);
        contentLayout = new DialogContentLayout(context);
        addView(contentLayout);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(android.view.Gravity.END);
        neutralButton = addButton(buttons, context);
        negativeButton = addButton(buttons, context);
        positiveButton = addButton(buttons, context);
        addView(buttons);
    }

    private static Button addButton(LinearLayout bar, Context context) {
        Button button = new Button(context);
        button.setVisibility(View.GONE);
        bar.addView(button);
        return button;
    }

    public DialogContentLayout getContentLayout() {
        return contentLayout;
    }
}
