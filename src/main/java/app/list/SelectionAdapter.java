/*
 * Binds Item records to checkable rows that show a title, a URL, a formatted creation date and a
 * thumbnail. The thumbnail is decoded from the item's file, with a bundled placeholder as the
 * fallback. Selection is kept in a SparseBooleanArray keyed by position: CheckChangeListener
 * writes it under the static lock, and getView reads it back. This keeps check marks right when
 * row views are recycled. getView keeps each row's view holder in the view's tag.
 */
package app.list;

import com.bratevo.captureclipper.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.helpers.TaskHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

import logging.Logger;
import model.Item;

public final class SelectionAdapter extends ArrayAdapter<Item> {
    public final LayoutInflater inflater;

    public final SimpleDateFormat dateFormat;

    /**
     * Static, so every adapter instance shares one lock; CheckChangeListener synchronizes its
     * writes on it.
     */
    public static final Object lock = new Object();

    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public SelectionAdapter(Activity activity, List<Item> items) {
        super(activity, R.layout.row_capture, items);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Formats a four-digit year, month and day, then 24-hour time, using the default locale.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final CheckableViewHolder viewHolder;

        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            convertView = inflater.inflate(R.layout.row_capture, parent, false);
            viewHolder = new CheckableViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.row_title);
            viewHolder.subtitleView = (TextView) convertView.findViewById(R.id.row_subtitle);
            viewHolder.dateView = (TextView) convertView.findViewById(R.id.row_date);
            viewHolder.thumbnailView = (ImageView) convertView.findViewById(R.id.row_thumbnail);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.row_check);
            convertView.setTag(viewHolder);
        } else {
            // Only rows inflated above carry a CheckableViewHolder tag, so convertView must come
            // from this adapter.
            viewHolder = (CheckableViewHolder) convertView.getTag();
        }

        Item item = getItem(position);
        // A null item returns the row as it is, still bound to whatever it showed before.
        if (item == null) return convertView;

        viewHolder.titleView.setText(TaskHelper.normalizeString(item));
        viewHolder.subtitleView.setText(item.url);

        viewHolder.dateView.setText(dateFormat.format(item.createDate));

        Bitmap bitmap = null;
        // Set once the file could be opened and decoded; otherwise the placeholder is shown
        boolean decoded = false;
        // Decoding is tried only when item.file is set and its f() check passes; the descriptor
        // from k() is opened read-only and closed by try-with-resources.
        if (item.file != null && item.file.f()) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel and no alpha, half the memory of ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(item.file.k(), "r")) {
                if (fd != null) {
                    bitmap = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
                    // A null descriptor or a failed decode leaves decoded false, so the
                    // placeholder is used.
                    decoded = bitmap != null;
                }
            } catch (IOException e) {
                decoded = false;
                Logger.logException(e);
            }
        }
        if (!decoded) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.no_image, options);
        }
        viewHolder.thumbnailView.setImageBitmap(bitmap);

        // 设置 CheckBox 的选中变化监听器
        viewHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, position));

        // 获取当前位置的选中状态并设置 CheckBox
        boolean isSelected = selectedPositions.get(position, false);
        // setChecked fires the listener that was just installed, which writes the same value back
        // for this position. Had the recycled row's old listener still been attached, it would
        // have stored this state under its old position.
        viewHolder.checkBox.setChecked(isSelected);

        return convertView;
    }
}
