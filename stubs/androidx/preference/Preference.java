// Stand-in for AndroidX Preference: one row of a preference screen (key, title, summary, visible).
// Fields and letter members under the names the app's inlined AndroidX code uses: a (context),
// k (key), g (title), v (visible), F (the adapter that shows it), g() (notifyChanged), j (attach).
package androidx.preference;

import android.content.Context;

public class Preference {

    public final Context a;
    public String k;
    public CharSequence g;
    CharSequence summary;
    public boolean v = true;
    public PreferenceGroupAdapter F;
    PreferenceManager manager;

    public Preference(Context context) {
        this.a = context;
    }

    public String getKey() {
        return k;
    }

    public void setTitle(int resId) {
        g = a.getString(resId);
        g();
    }

    public void setSummary(CharSequence summary) {
        // Queues a refresh even when the summary is unchanged, unlike AndroidX, which notifies
        // only when the summary changes.
        this.summary = summary;
        g();
    }

    public void setVisible(boolean visible) {
        if (v != visible) {
            v = visible;
            g();
        }
    }

    /** Queues a refresh of the list that shows this preference. */
    public final void g() {
        if (F != null) {
            F.g.removeCallbacks(F.h);
            F.g.post(F.h);
        }
    }

    /** Attaches this preference to the manager of its screen. */
    public void j(PreferenceManager manager) {
        this.manager = manager;
    }
}
