/*
 * Binds each Item to a recycled or newly inflated row_capture view. It sets the title through
 * TaskHelper.normalizeString, the URL, the formatted date and a thumbnail decoded on the calling
 * thread from the item's document file. When that file is absent, unreadable or cannot be decoded,
 * the no_image drawable is shown instead.
 */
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

import com.bratevo.captureclipper.R;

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
    /**
     * One formatter per adapter, used only from getView; SimpleDateFormat keeps internal state, so
     * it must not be shared with work on other threads.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    public CaptureAdapter(Context context, ArrayList<Item> items) {
        super(context, R.layout.row_capture, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused when ListView offers one, so every field below is set again on
        // each call; otherwise a recycled row would keep the previous item's text or picture.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_capture, parent, false);
        // The check box is hidden on every bind, since rows of this list are never selectable.
        row.findViewById(R.id.row_check).setVisibility(View.GONE);
        Item item = getItem(position);
        ((TextView) row.findViewById(R.id.row_title)).setText(TaskHelper.normalizeString(item));
        ((TextView) row.findViewById(R.id.row_subtitle)).setText(item.url);
        ((TextView) row.findViewById(R.id.row_date)).setText(item.createDate == null ? "" : dateFormat.format(item.createDate));
        // Stays null when the file is missing or decoding fails, which selects the placeholder
        // below.
        Bitmap thumbnail = null;
        if (item.thumbnail != null && item.thumbnail.exists()) {
            // try-with-resources closes the stream even when decoding throws.
            try (InputStream in = getContext().getContentResolver().openInputStream(item.thumbnail.getUri())) {
                thumbnail = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                // The error is logged and swallowed, so a bad thumbnail only costs its picture and
                // the row still binds.
                Logger.logException(e);
            }
        }
        ImageView thumbnailView = row.findViewById(R.id.row_thumbnail);
        if (thumbnail != null) {
            thumbnailView.setImageBitmap(thumbnail);
        } else {
            thumbnailView.setImageResource(R.drawable.no_image);
        }
        return row;
    }
}
