// Stand-in for AndroidX PreferenceScreen: the root of a preference hierarchy.
package androidx.preference;

import android.content.Context;

public final class PreferenceScreen extends PreferenceGroup {

    public PreferenceScreen(Context context) {
        super(context);
    }
}
