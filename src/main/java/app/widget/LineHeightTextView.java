/*
 * Text view that applies a line height taken from the text appearance it is given, when a boolean
 * theme attribute allows it. resolveDimension tries the given attribute indexes in order and
 * returns the first pixel size of 0 or more, or -1 if none gives a size. When a value is a theme
 * attribute reference, it follows that reference.
 */
package app.widget;

import attrs.ThemeAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import compat.BaseTextView;

import styles.Styleables;

public final class LineHeightTextView extends BaseTextView {
    public static int resolveDimension(Context context, TypedArray attr, int... attrs) {
        TypedArray styled;
        int dimension = -1;
        // The loop stops as soon as a size of 0 or more is found. Example: with attrs {1, 2}, if
        // index 1 is unset (-1) and index 2 is 16dp, the result is 16dp in pixels.
        for (int index = 0; index < attrs.length && dimension < 0; index++) {
            int attrId = attrs[index];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE: the size comes from the referenced theme attribute
            if (!attr.getValue(attrId, typedValue) || typedValue.type != 2) {
                dimension = attr.getDimensionPixelSize(attrId, -1);
            } else {
                // The reference is resolved against the current theme, and the temporary array is
                // recycled right after it is read.
                styled = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimension = styled.getDimensionPixelSize(0, -1);
                styled.recycle();
            }
        }
        return dimension;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // If the theme does not define the attribute, the default true applies and line height is
        // still set.
        if (ThemeAttributes.resolveBoolean(context, 2130969927, true)) {
            TypedArray styled = context.getTheme().obtainStyledAttributes(resId, Styleables.TEXT_APPEARANCE);
            // Styleable indexes 1 and 2 are tried in that order, and theme references are resolved
            // with the view's own context.
            int lineHeight = resolveDimension(getContext(), styled, 1, 2);
            styled.recycle();
            // A result of -1 means no size was found, and the current line height is left
            // unchanged.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
