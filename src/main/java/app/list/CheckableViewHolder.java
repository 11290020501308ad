/*
 * Caches a row's checkbox, text and image views so SelectionAdapter can rebind a recycled row
 * without looking them up again.
 */
package app.list;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class CheckableViewHolder {

    public CheckBox checkBox;
    public TextView dateView;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView thumbnailView;
}
