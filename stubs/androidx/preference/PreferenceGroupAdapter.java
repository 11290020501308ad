// Stand-in for AndroidX PreferenceGroupAdapter: the list rows of a screen's visible preferences.
// A preference that changes posts h (rebuild the rows) on g (the main-thread handler).
package androidx.preference;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * AndroidX makes this a RecyclerView.Adapter that binds each preference's own layout; this stub is
 * a ListView BaseAdapter that shows only title and summary in a stock two-line row.
 */
public class PreferenceGroupAdapter extends BaseAdapter {

    final PreferenceGroup root;
    final List<Preference> rows = new ArrayList<>();
    public final Handler g = new Handler(Looper.getMainLooper());
    public final Runnable h = this::rebuild;

    public PreferenceGroupAdapter(PreferenceGroup root) {
        this.root = root;
        rebuild();
    }

    void rebuild() {
        rows.clear();
        add(root, true);
        notifyDataSetChanged();
    }

    private void add(PreferenceGroup group, boolean shown) {
        for (Preference p : group.children) {
            p.F = this;
            boolean rowShown = shown && p.v;
            if (rowShown) {
                rows.add(p);
            }
            if (p instanceof PreferenceGroup) {
                add((PreferenceGroup) p, rowShown);
            }
        }
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Preference getItem(int position) {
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
        ((TextView) row.findViewById(android.R.id.text1)).setText(p.g);
        TextView summary = row.findViewById(android.R.id.text2);
        summary.setText(p.summary);
        summary.setVisibility(p.summary == null ? View.GONE : View.VISIBLE);
        return row;
    }
}
