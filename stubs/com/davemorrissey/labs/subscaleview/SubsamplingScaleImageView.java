// Stand-in for Subsampling Scale Image View: an ImageView that decodes the image of a Uri whole and
// shows it scaled by a matrix, within the given scale limits. No tiling, no gestures.
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class SubsamplingScaleImageView extends ImageView {

    private float minScale = 0.1f;
    private float maxScale = 2f;
    private OnImageEventListener listener;

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Ignored here, while the library uses the type to set the smallest zoom.
     */
    public final void setMinimumScaleType(int scaleType) {
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /**
     * Ignored, since nothing is tiled here.
     */
    public final void setMinimumTileDpi(int dpi) {
    }

    public void setOnImageEventListener(OnImageEventListener listener) {
        this.listener = listener;
    }

    /**
     * Decodes on the calling thread and reports before returning, while the library decodes in the
     * background.
     */
    public final void setImage(ImageSource source) {
        Bitmap bitmap = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(source.uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onImageLoadError(e);
            }
            return;
        }
        setImageBitmap(bitmap);
        if (listener != null) {
            listener.onImageLoaded();
        }
    }

    /** Shows the source point at the view's centre, as far as the image edges allow. */
    public final void setScaleAndCenter(float scale, PointF center) {
        float s = Math.max(minScale, Math.min(maxScale, scale));
        Matrix matrix = new Matrix();
        matrix.setScale(s, s);
        float dx = getWidth() / 2f - center.x * s;
        float dy = getHeight() / 2f - center.y * s;
        if (getDrawable() != null) {
            dx = Math.max(Math.min(dx, 0), getWidth() - getDrawable().getIntrinsicWidth() * s);
            dy = Math.max(Math.min(dy, 0), getHeight() - getDrawable().getIntrinsicHeight() * s);
        }
        matrix.postTranslate(Math.min(dx, 0), Math.min(dy, 0));
        setImageMatrix(matrix);
    }

    public final boolean isImageLoaded() {
        return getDrawable() != null;
    }

    public void recycle() {
        setImageDrawable(null);
    }

    public interface OnImageEventListener {
        void onImageLoaded();

        void onImageLoadError(Exception e);
    }

    public static class DefaultOnImageEventListener implements OnImageEventListener {
        @Override
        public void onImageLoaded() {
        }

        @Override
        public void onImageLoadError(Exception e) {
        }
    }
}
