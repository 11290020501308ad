/*
 * Downloads an image in the background and shows it in an ADGImageView. doInBackground takes the
 * URI builder given to execute, fetches it with HTTP GET, decodes the body and, if asked, scales
 * it. onPostExecute then sets the bitmap on the view if the view still exists and stores the
 * bitmap in the shared bitmap cache under the URL string. The view is held weakly, so a view
 * discarded while loading is simply skipped.
 */
package com.socdm.d.adgeneration.nativead.icon;

import util.FileUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageLoadTask
extends AsyncTask {
    public URL url;
    public final WeakReference<ADGImageView> viewWeakReference;
    public final Integer targetWidth;
    public final Integer targetHeight;

    public ImageLoadTask(ADGImageView imageView, Integer width, Integer height) {
        this.viewWeakReference = new WeakReference<ADGImageView>(imageView);
        this.targetWidth = width;
        this.targetHeight = height;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Uri.Builder[] builders = (Uri.Builder[]) params;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            // Only the first builder is used; an empty array throws an index exception that is
            // caught, so the result is null.
            this.url = new URL(builders[0].toString());
            connection = (HttpURLConnection) this.url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            // Scaling needs both sizes; if either is null the decoded size is kept, e.g. a 300x250
            // image stays 300x250.
            if (bitmap != null && this.targetWidth != null && this.targetHeight != null) {
                // If scaling fails, the unscaled bitmap is returned
                bitmap = Bitmap.createScaledBitmap(bitmap, this.targetWidth, this.targetHeight, false);
            }
        } catch (IOException | IndexOutOfBoundsException | OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        WeakReference<ADGImageView> viewReference = this.viewWeakReference;
        if (viewReference == null) return;
        if (bitmap == null) return;
        ImageView imageView = viewReference.get();
        if (imageView == null) return;
        imageView.setImageBitmap(bitmap);
        URL url = this.url;
        if (url == null) return;
        String key = url.toString();
        // An entry already cached under the same URL is left in place, so the first bitmap stored
        // for a URL wins.
        if (FileUtils.bitmapCache.get(key) != null) return;
        FileUtils.bitmapCache.put(key, bitmap);
    }
}
