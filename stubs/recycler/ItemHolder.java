/* Stand-in for RecyclerView's ViewHolder (dead library code): the smallest form its callers need. */
package recycler;

import android.view.View;

public class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
