package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's TextInputLayout: a vertical layout around its EditText that keeps the
 * hint and the counter settings.
 */
public class TextInputLayout extends LinearLayout {
    private boolean counterEnabled;
    private int counterMaxLength = -1;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    /**
     * Puts the hint on the EditText, while Material shows it as the layout's floating label.
     */
    public void setHint(CharSequence hint) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    /**
     * Only stored; no counter is drawn, unlike Material.
     */
    public void setCounterEnabled(boolean enabled) {
        counterEnabled = enabled;
    }

    public void setCounterMaxLength(int maxLength) {
        counterMaxLength = maxLength;
    }

    public int getCounterMaxLength() {
        return counterEnabled ? counterMaxLength : -1;
    }
}
