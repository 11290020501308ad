package com.mikepenz.iconics.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for Iconics' IconicsTextView: a plain TextView (icon glyphs are shown as their text).
 */
public class IconicsTextView extends TextView {
    public IconicsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
