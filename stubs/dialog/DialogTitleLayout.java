package dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for material-dialogs' title bar: an icon and the title text.
 */
public class DialogTitleLayout extends LinearLayout {
    public final ImageView iconView;
    public final TextView titleView;

    public DialogTitleLayout(Context context) {
        super(context);
        setVisibility(GONE);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        addView(iconView);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setVisibility(GONE);
        addView(titleView);
    }
}
