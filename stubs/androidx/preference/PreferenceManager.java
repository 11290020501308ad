// Stand-in for AndroidX PreferenceManager, with the fields the app's inlined code touches: e (no
// commit while inflating), d (the editor opened meanwhile, applied afterwards), g (the screen shown).
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    public final Context context;
    public boolean e;
    public SharedPreferences.Editor d;
    public PreferenceScreen g;

    public PreferenceManager(Context context) {
        this.context = context;
    }
}
