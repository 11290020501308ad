/* Stand-in for AppCompat's AppCompatTextView (dead library code): the framework TextView. */
package compat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BaseTextView extends TextView {
    /**
     * No AppCompat background tinting or compat auto-sizing, which AppCompatTextView adds.
     */
    public BaseTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
