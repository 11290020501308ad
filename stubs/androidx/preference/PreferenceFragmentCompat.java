// Stand-in for AndroidX PreferenceFragmentCompat: inflates a preference XML (PreferenceScreen,
// PreferenceCategory, Preference with key, title, summary) and lists its visible preferences; a tap
// on one goes to onPreferenceTreeClick.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public abstract class PreferenceFragmentCompat extends Fragment {

    private PreferenceScreen screen;
    private final List<Preference> rows = new ArrayList<>();
    private BaseAdapter adapter;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePreferences(savedInstanceState, null);
    }

    public PreferenceScreen getPreferenceScreen() {
        return screen;
    }

    public void setPreferencesFromResource(int preferencesResId, String key) {
        Context context = requireContext();
        PreferenceScreen root = null;
        Deque<PreferenceGroup> parents = new ArrayDeque<>();
        int[] attrs = {android.R.attr.key, android.R.attr.title, android.R.attr.summary};
        try (XmlResourceParser parser = context.getResources().getXml(preferencesResId)) {
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.END_TAG) {
                    if (parser.getName().endsWith("PreferenceScreen") || parser.getName().endsWith("PreferenceCategory")) {
                        parents.pop();
                    }
                    continue;
                }
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                Preference p = tag.endsWith("PreferenceScreen") ? new PreferenceScreen(context)
                        : tag.endsWith("PreferenceCategory") ? new PreferenceCategory(context) : new Preference(context);
                AttributeSet set = Xml.asAttributeSet(parser);
                TypedArray a = context.obtainStyledAttributes(set, attrs);
                p.key = a.getString(0);
                p.title = a.getText(1);
                p.summary = a.getText(2);
                a.recycle();
                p.onChange = this::refresh;
                if (parents.isEmpty()) {
                    root = (PreferenceScreen) p;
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
        if (key != null) {
            Preference sub = root.findPreference(key);
            if (!(sub instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + key + " is not a PreferenceScreen");
            }
            root = (PreferenceScreen) sub;
        }
        screen = root;
        refresh();
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        return screen == null ? null : (T) screen.findPreference(key);
    }

    public boolean onPreferenceTreeClick(Preference preference) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public Object getItem(int position) {
                return rows.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public boolean isEnabled(int position) {
                return !(rows.get(position) instanceof PreferenceGroup);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                Preference p = rows.get(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(p.title);
                TextView summary = row.findViewById(android.R.id.text2);
                summary.setText(p.summary);
                summary.setVisibility(p.summary == null ? View.GONE : View.VISIBLE);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onPreferenceTreeClick(rows.get(position)));
        return list;
    }

    private void refresh() {
        rows.clear();
        if (screen != null) {
            addVisible(screen);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void addVisible(PreferenceGroup group) {
        for (Preference p : group.children) {
            if (p.visible) {
                rows.add(p);
                if (p instanceof PreferenceGroup) {
                    addVisible((PreferenceGroup) p);
                }
            }
        }
    }
}
