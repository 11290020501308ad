// The main screen's name for the AppCompatActivity stand-in.
package app.screen;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
