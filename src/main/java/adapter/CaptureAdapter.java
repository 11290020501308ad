package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.helpers.TaskHelper;
import model.Item;

/**
 * Rows of a folder's capture list: title, URL and date, with the placeholder thumbnail.
 */
public final class CaptureAdapter extends ArrayAdapter<Item> {
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    public CaptureAdapter(Context context, ArrayList<Item> items) {
        super(context, 2131558466, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(2131558466, parent, false);
        row.findViewById(2131361920).setVisibility(View.GONE);
        Item item = getItem(position);
        ((TextView) row.findViewById(2131362188)).setText(TaskHelper.normalizeString(item));
        ((TextView) row.findViewById(2131362189)).setText(item.url);
        ((TextView) row.findViewById(2131362186)).setText(item.createDate == null ? "" : dateFormat.format(item.createDate));
        ((ImageView) row.findViewById(2131362187)).setImageResource(2131230999);
        return row;
    }
}
