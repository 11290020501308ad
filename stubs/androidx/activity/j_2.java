// The storage helper's name for AndroidX ComponentActivity: the base of every activity of the app.
package androidx.activity;

import android.app.Activity;

public class j_2 extends Activity {
}
