// Stand-in for AndroidX PreferenceGroup: a preference that holds others.
package androidx.preference;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {

    final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    public int getPreferenceCount() {
        return children.size();
    }

    public Preference getPreference(int index) {
        return children.get(index);
    }

    /** The preference with this key, searched depth-first, or null. */
    public Preference findPreference(CharSequence key) {
        for (Preference p : children) {
            if (key.toString().equals(p.key)) {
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
}
