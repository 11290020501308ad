/* The activity as the settings screen's finish handler names it: the base of AppCompatActivity. */
package compat;

import android.app.Activity;

public class HostActivity extends Activity {
}
