/*
 * Plain container for one row's date, title, subtitle and thumbnail views.
 */
package app.list;

import android.widget.ImageView;
import android.widget.TextView;

public final class SimpleViewHolder {
    public TextView dateView;

    public TextView titleView;

    public TextView subtitleView;

    public ImageView thumbnailView;
}
