/* The activity as the insets listeners name it: the base of compat.HostActivity and so of AppCompatActivity. */
package compat;

import android.app.Activity;

public class CompatActivity extends ui.BaseActivity {
}
