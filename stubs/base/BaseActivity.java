// The preview screen's name for the AppCompatActivity stand-in.
package base;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
