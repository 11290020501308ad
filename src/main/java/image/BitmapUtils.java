/*
 * Crops captures to square thumbnails and writes them as PNG into a storage folder document
 * through the content resolver; it also offers a guarded recycle.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.documentfile.provider.DocumentFile;

import java.io.IOException;
import java.io.OutputStream;

import ioutil.IoUtil;

/** Thumbnails of captures. */
public class BitmapUtils {
    public static final int THUMBNAIL_SIZE = 192;

    protected BitmapUtils() {
    }

    /** The top-left square of the bitmap, at most THUMBNAIL_SIZE wide. */
    public static Bitmap createThumbnail(Bitmap source) {
        // A 1080x2400 capture gives side 192, and a 100x50 one gives 50, so the crop never exceeds
        // either edge.
        int side = Math.min(THUMBNAIL_SIZE, Math.min(source.getWidth(), source.getHeight()));
        return Bitmap.createBitmap(source, 0, 0, side, side);
    }

    public static void saveThumbnail(Context context, Bitmap bitmap, DocumentFile file) throws IOException {
        // Mode "wt" truncates an existing thumbnail, so a shorter PNG leaves no old bytes behind.
        OutputStream out = context.getContentResolver().openOutputStream(file.getUri(), "wt");
        // The resolver can return null instead of throwing, so that case is turned into an
        // IOException as well.
        if (out == null) {
            throw new IOException("cannot open " + file.getUri());
        }
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // The stream is closed even when compress throws.
            IoUtil.closeQuietly(out);
        }
    }

    public static void recycle(Bitmap bitmap) {
        // Does nothing for a null or already recycled bitmap, so calling it twice is harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
