package com.mikepenz.iconics.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for Iconics' IconicsButton: a plain Button.
 */
public class IconicsButton extends Button {
    /**
     * Icon markup in the label stays literal text; Iconics would render it as glyphs.
     */
    public IconicsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
