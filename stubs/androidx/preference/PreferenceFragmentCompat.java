// Stand-in for AndroidX PreferenceFragmentCompat: lists the visible preferences of its manager's
// screen; a tap on one goes to onPreferenceTreeClick. Fields under the names the app's inlined code
// uses: l0_3 (the PreferenceManager), n0 (a screen is set), o0 (the view exists), q0 (the handler
// whose message 1 binds the screen to the list). P(rootKey) is onCreatePreferences.
package androidx.preference;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

public abstract class PreferenceFragmentCompat extends Fragment {

    public PreferenceManager l0_3;
    public boolean n0;
    public boolean o0;
    public final Handler q0 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                bindPreferences();
            }
        }
    };
    private ListView list;

    public abstract void P(String rootKey);

    @Override
    public void u(Bundle savedInstanceState) {
        l0_3 = new PreferenceManager(requireContext());
        // Always passes a null root key, where AndroidX passes the root key from the fragment's
        // arguments.
        P(null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        return l0_3 == null || l0_3.g == null ? null : (T) l0_3.g.findPreference(key);
    }

    public boolean onPreferenceTreeClick(Preference preference) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shows the rows in a ListView, where AndroidX uses a RecyclerView.
        list = new ListView(inflater.getContext());
        list.setOnItemClickListener((parent, view, position, id) -> onPreferenceTreeClick((Preference) parent.getItemAtPosition(position)));
        if (n0) {
            bindPreferences();
        }
        o0 = true;
        return list;
    }

    private void bindPreferences() {
        if (list != null && l0_3.g != null) {
            list.setAdapter(new PreferenceGroupAdapter(l0_3.g));
        }
    }
}
