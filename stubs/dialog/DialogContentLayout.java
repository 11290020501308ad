package dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for material-dialogs' content area: holds the custom view or the list.
 */
public class DialogContentLayout extends FrameLayout {
    public View customView;

    public DialogContentLayout(Context context) {
        super(context);
    }

    public View getCustomView() {
        return customView;
    }

    public void setCustomView(View view) {
        removeAllViews();
        customView = view;
        addView(view);
    }
}
