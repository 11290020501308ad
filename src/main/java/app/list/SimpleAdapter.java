/*
 * Binds Folder records to rows that show the folder name and a count line built from the
 * folder_count string resource. A TwoLineViewHolder is stored in each inflated row's tag and
 * reused when the row is recycled.
 */
package app.list;

import com.bratevo.captureclipper.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import model.Folder;

public final class SimpleAdapter extends ArrayAdapter<Folder> {
    public final LayoutInflater inflater;
    public SimpleAdapter(AppCompatActivity activity, ArrayList<Folder> items) {
        super(activity, R.layout.row_folder, items);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TwoLineViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_folder, parent, false);
            // A holder is created only for a freshly inflated row; a recycled row must already
            // carry a TwoLineViewHolder tag.
            viewHolder = new TwoLineViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.folder_name);
            viewHolder.subtitleView = (TextView) convertView.findViewById(R.id.folder_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TwoLineViewHolder) convertView.getTag();
        }

        Folder item = getItem(position);
        // A null item returns the row unchanged, still showing its previous name and count.
        if (item == null) return convertView;

        viewHolder.titleView.setText(item.name);
        // item.numberOfItems is passed as the format argument of the string resource.
        viewHolder.subtitleView.setText(getContext().getString(R.string.folder_count, item.numberOfItems));


        return convertView;
    }
}
