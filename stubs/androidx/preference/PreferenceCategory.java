// Stand-in for AndroidX PreferenceCategory: a titled group of preferences.
package androidx.preference;

import android.content.Context;

public class PreferenceCategory extends PreferenceGroup {

    public PreferenceCategory(Context context) {
        super(context);
    }
}
