// Stand-in for AndroidX ComponentActivity: the base of AppCompatActivity and so of every activity of the app.
package androidx.activity;

import android.app.Activity;

/**
 * An empty subclass of Activity in this stub, unlike AndroidX's ComponentActivity, which adds a
 * lifecycle, saved state and a back-press dispatcher.
 */
public class ComponentActivity extends Activity {
}
