package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.helpers.TaskHelper;
import logging.Logger;
import model.Item;

/**
 * Rows of a folder's capture list: title, URL and date, with the capture's thumbnail file, or the
 * placeholder where it is missing.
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
        Bitmap thumbnail = null;
        if (item.thumbnail != null && item.thumbnail.exists()) {
            try (InputStream in = getContext().getContentResolver().openInputStream(item.thumbnail.getUri())) {
                thumbnail = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                Logger.logException(e);
            }
        }
        ImageView thumbnailView = row.findViewById(2131362187);
        if (thumbnail != null) {
            thumbnailView.setImageBitmap(thumbnail);
        } else {
            thumbnailView.setImageResource(2131230999);
        }
        return row;
    }
}
