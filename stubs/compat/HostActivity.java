/* The activity as the settings screen's finish handler names it: the base of AppCompatActivity. */
package compat;


public class HostActivity extends CompatActivity {
}
