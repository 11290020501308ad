// image.BitmapUtils under the name that ItemStore imports; saveBitmap is its saveThumbnail.
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.documentfile.provider.DocumentFile;

import java.io.IOException;

public final class BitmapUtils extends image.BitmapUtils {
    private BitmapUtils() {
    }

    public static void saveBitmap(Context context, Bitmap bitmap, DocumentFile file) throws IOException {
        saveThumbnail(context, bitmap, file);
    }
}
