// Stand-in for AndroidX PreferenceGroup: a preference that holds others. m() is the app's name for
// onDetached.
package androidx.preference;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {

    final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    /** The preference with this key, searched depth-first, or null. */
    public Preference findPreference(CharSequence key) {
        // Unlike AndroidX, which throws IllegalArgumentException for a null key and also matches
        // the group's own key, this stub searches only the children, and a null key throws
        // NullPointerException.
        for (Preference p : children) {
            if (key.toString().equals(p.k)) {
                return p;
            }
            if (p instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) p).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void j(PreferenceManager manager) {
        super.j(manager);
        for (Preference p : children) {
            p.j(manager);
        }
    }

    /** Detaches the group and its children from the list that showed them. */
    public final void m() {
        F = null;
        for (Preference p : children) {
            if (p instanceof PreferenceGroup) {
                ((PreferenceGroup) p).m();
            } else {
                p.F = null;
            }
        }
    }
}
