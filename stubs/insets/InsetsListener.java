// Stand-in for AndroidX's OnApplyWindowInsetsListener, as the app names it.
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApply(View view, InsetsSnapshot insets);
}
