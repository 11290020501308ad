// The settings screens' name for the AppCompatActivity stand-in.
package appcompat;

public class CompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
