// Stand-in for AndroidX PreferenceInflater: c(parser) builds the preference tree of a preference XML
// (PreferenceScreen, PreferenceCategory, Preference with key, title, summary).
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.Deque;

public class PreferenceInflater {

    final Context context;
    final PreferenceManager manager;

    public PreferenceInflater(Context context, PreferenceManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public PreferenceGroup c(XmlPullParser parser) {
        PreferenceGroup root = null;
        Deque<PreferenceGroup> parents = new ArrayDeque<>();
        int[] attrs = {android.R.attr.key, android.R.attr.title, android.R.attr.summary};
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().endsWith("PreferenceScreen") || parser.getName().endsWith("PreferenceCategory")) {
                        parents.pop();
                    }
                    continue;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                // AndroidX builds the class each tag names, so a tag such as a switch preference
                // gets its own type; here any tag other than a screen or category becomes a plain
                // Preference, and only key, title and summary are read.
                Preference p = tag.endsWith("PreferenceScreen") ? new PreferenceScreen(context)
                        : tag.endsWith("PreferenceCategory") ? new PreferenceCategory(context) : new Preference(context);
                AttributeSet set = Xml.asAttributeSet(parser);
                TypedArray a = context.obtainStyledAttributes(set, attrs);
                p.k = a.getString(0);
                p.g = a.getText(1);
                p.summary = a.getText(2);
                a.recycle();
                if (parents.isEmpty()) {
                    root = (PreferenceGroup) p;
                } else {
                    parents.peek().children.add(p);
                }
                if (p instanceof PreferenceGroup) {
                    parents.push((PreferenceGroup) p);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return root;
    }
}
