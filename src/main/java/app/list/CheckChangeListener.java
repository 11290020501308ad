/*
 * Records a row checkbox's state for one position in the owning adapter's selectedPositions, under
 * the adapter's shared static lock.
 */
package app.list;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SelectionAdapter owner;

    public final int position;

    public CheckChangeListener(final SelectionAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SelectionAdapter owner = this.owner;
        int position = this.position;
        synchronized (SelectionAdapter.lock) {
            // Checking stores true and unchecking removes the key, so the array holds only
            // selected positions. Readers use a default of false for keys that are absent.
            if (isChecked) {
                owner.selectedPositions.put(position, true);
            } else {
                owner.selectedPositions.delete(position);
            }
        }
    }
}
