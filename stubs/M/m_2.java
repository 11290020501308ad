/* Stand-in for AndroidX OnApplyWindowInsetsListener under its short name (dead library code). */
package M;

import android.view.View;

public interface m_2 {
    q0_2 q(View v, q0_2 insets);
}
