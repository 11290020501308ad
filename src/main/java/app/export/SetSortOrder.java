/*
 * Stores the sort order chosen by an integer code. Codes not found in SortOrder.byCode fall back
 * to CREATEDATE_DESC, so the stored code always belongs to a known order.
 */
package app.export;

import android.content.SharedPreferences;

import app.backup.ItemStore;
import capture.CapturePreferences;
import sorting.SortOrder;
import task.SortOrderResult;
import task.Task;
import task.TaskResult;

public final class SetSortOrder implements Task {

    public final ItemStore preferenceStore;

    public SetSortOrder(ItemStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final TaskResult run(Object args) {
        // args must be an Integer; a null argument fails when it is unboxed.
        int sortCode = ((Integer) args).intValue();

        CapturePreferences preferences = preferenceStore.settings;
        SortOrder sortOrder = (SortOrder) SortOrder.byCode.get(sortCode);
        if (sortOrder == null) {
            sortOrder = SortOrder.CREATEDATE_DESC;
        }
        SharedPreferences.Editor editor = preferences.preferences.edit();
        editor.putInt("pref_key_sort_order", sortOrder.code);
        editor.apply();
        // Clears the sortOrder field on the preferences object after the write, so that field no
        // longer holds the previous order.
        preferences.sortOrder = null;

        return new SortOrderResult(true);
    }
}
