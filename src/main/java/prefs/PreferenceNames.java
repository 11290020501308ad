/*
 * Builds the default shared preferences file name by appending "_preferences" to the package name.
 */
package prefs;

import android.content.Context;

public final class PreferenceNames {
    private PreferenceNames() {
    }

    /** The default preference file, the one the settings screen uses. */
    public static String defaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
