/* The activity as the folder adapter and the new-capture dialog name it: the base of compat.CompatActivity and so of AppCompatActivity. */
package ui;

import android.app.Activity;

public class BaseActivity extends androidx.activity.j_2 {
}
