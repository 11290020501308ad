// Stand-in for AndroidX Preference: one row of a preference screen (key, title, summary, visible).
package androidx.preference;

import android.content.Context;

public class Preference {

    final Context context;
    String key;
    CharSequence title;
    CharSequence summary;
    boolean visible = true;
    Runnable onChange;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(int resId) {
        title = context.getString(resId);
        notifyChanged();
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyChanged();
    }

    void notifyChanged() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
