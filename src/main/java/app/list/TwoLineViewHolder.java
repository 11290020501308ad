/*
 * Holder set as a row's tag, so a recycled row reuses its looked-up views.
 */
package app.list;

import android.widget.TextView;

/**
 * Caches a folder row's two text views so recycled rows skip findViewById.
 */
public final class TwoLineViewHolder {
    public TextView titleView;

    public TextView subtitleView;
}
