/*
 * Renders the whole page of a PreviewWebView into an image file for a new item, together with a
 * thumbnail, and records the item in the database. run first reads the page size and scroll
 * position on the WebView's handler. It then draws the page strip by strip into one reused RGB_565
 * bitmap on the main looper and converts each strip into RGB byte rows passed to writer. run
 * blocks the calling thread on a CountDownLatch for each posted step, so calling it on the main
 * thread would wait forever for the draw step. On any failure the new item's files are deleted and
 * no database row is written.
 */
package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import app.backup.ItemStore;

import com.bratevo.captureclipper.domain.exception.UnsuccessfulOperationException;
import com.bratevo.captureclipper.presentation.view.PreviewWebView;

import app.network.RunnableTask;

import crash.CrashReporter;

import image.BitmapUtils;

import ioutil.IoUtil;

import docfile.DocumentFileUtils;

import app.ads.AdLoadRunnable;

import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;

import logging.Logger;

import model.Item;

import preview.PageInfo;

import task.CaptureParams;
import task.CaptureResult;
import task.Task;
import task.TaskResult;

import U0.a_2;
import U0.c_2;
import U0.d;
import U0.f_2;

/**
 * Capture the full page within the WebView and store it as the item's
 * image together with a thumbnail.
 */
public final class PreviewCaptureExporter implements Task
{
    public PreviewCaptureExporter(final Context context, final ItemStore itemStore)
    {
        this.context = context;
        this.itemStore = itemStore;
    }

    /**
     * Logs heap use in whole megabytes through CrashReporter; for total 200 MB and free 50 MB it
     * records USED:150 MB.
     */
    public static void logMemoryUsage()
    {
        final long free = Runtime.getRuntime().freeMemory();
        final long max = Runtime.getRuntime().maxMemory();
        final long total = Runtime.getRuntime().totalMemory();

        final String message = "USED:" + ((total - free) / (1024 * 1024)) + " MB, MAX:" + (max / (1024 * 1024)) + " MB";
        CrashReporter.getInstance().log(message);
    }

    public final Context context;
    public final ItemStore itemStore;

    @Override
    public final TaskResult run(final Object input)
    {
        final CaptureParams params = (CaptureParams)input;
        boolean success = true;
        Item item = null;
        Bitmap bitmap = null;
        OutputStream outputStream = null;

        final PreviewWebView previewWebView = params.webView;
        final int captureType = params.mode;

        // Read the page parameters on the WebView's thread and wait for them.
        final PageInfo pageInfo = new PageInfo();
        final CountDownLatch pageInfoLatch = new CountDownLatch(1);
        previewWebView.handler.post(new AdLoadRunnable(previewWebView, pageInfo, captureType, pageInfoLatch, 0));
        try
        {
            // If interrupted, the wait ends early, only a log entry is made, and the capture goes
            // on with whatever pageInfo holds.
            pageInfoLatch.await();
        }
        catch (final InterruptedException e)
        {
            CrashReporter.getInstance().log("InterruptedException occurred. [getPreviewWebViewParams]");
        }

        String url     = (String)pageInfo.url;
        int    offsetY = pageInfo.scrollY;
        final int width   = pageInfo.scrollRange;
        int    height  = pageInfo.contentHeight;

        try
        {
            final ItemStore repository = itemStore;

            // A zero or negative size aborts before any item is created, so the catch below has no
            // files to delete.
            if ((width <= 0) || (height <= 0))
            {
                CrashReporter.getInstance().log("URL:" + url);
                Logger.warn("invalid content size [width:%s, height:%s]", new Object[]{width, height});
                throw new UnsuccessfulOperationException("invalid content size [width:" + width + ", height:" + height + "]");
            }

            repository.prepare();

            item = repository.createItem(params.title, params.folderId, url);

            final long startTime = System.currentTimeMillis();

            // Mode 1 captures from the top of the content; other modes start at the scroll offset
            // read from the page.
            if (captureType == 1)
            {
                offsetY = 0;
            }

            // Pages over 5,000,000 pixels are drawn in strips. Example: width 1080 and height
            // 10000 give 10,800,000 pixels, so baseHeight becomes 5000000/1080 = 4629, rounded
            // down to 4600, and the loop draws strips of 4600, 4600 and 800 rows.
            final boolean isMultiCapture = (width * height > 5000000);
            int baseHeight = height;
            if (isMultiCapture)
            {
                baseHeight = 5000000 / width;
                baseHeight = (baseHeight / 100) * 100;
            }
            Logger.debug("isMultiCapture? : %s", isMultiCapture);

            final c_2 imageInfo = new c_2(width, height);
            final d rowData = new d(imageInfo);
            final byte[] rowBytes = (byte[])rowData.d;
            final int pixelCount = width * baseHeight;
            // width*baseHeight can overflow int for huge pages; a negative product ends the
            // capture here instead of at the array allocation.
            if (pixelCount < 0)
            {
                throw new UnsuccessfulOperationException("invalid capture size [width:" + width + ", baseHeight:" + baseHeight + "]");
            }
            final int[] argbs = new int[pixelCount];

            byte r, g, b;

            Bitmap argb;
            // 初回キャプチャ時のみサムネイルを保存する。
            boolean saveThumbnail = true;

            logMemoryUsage();

            try
            {
                // RGB_565 keeps no alpha and uses two bytes per pixel; the one bitmap is reused
                // for every strip. A width above 50000 makes baseHeight round down to 0, which
                // createBitmap rejects, so the capture takes the failure path.
                argb = Bitmap.createBitmap(width, baseHeight, Bitmap.Config.RGB_565);
            }
            catch (final OutOfMemoryError oome)
            {
                /*
                 * メモリ不足が発生したら、GCを動かしてもう一回
                 */
                System.gc();
                logMemoryUsage();
                // A second OutOfMemoryError is not caught here and reaches the outer catch as a
                // failure.
                argb = Bitmap.createBitmap(width, baseHeight, Bitmap.Config.RGB_565);
            }
            bitmap = argb;

            outputStream = context.getContentResolver().openOutputStream(item.file.getUri());

            final f_2 writer = new f_2(outputStream, imageInfo);
            writer.f.h = a_2.FILTER_NONE;
            writer.f.f = 4;

            int y = 0;

            while (height > 0)
            {
                final int currentHeight = Math.min(height, baseHeight);
                final Canvas canvas = new Canvas(argb);
                // Shifting the canvas up by offsetY puts page row offsetY at the top of the bitmap
                // for this strip.
                canvas.translate(0, -offsetY);

                final CountDownLatch countDownLatch = new CountDownLatch(1);
                final Handler handler = new Handler(Looper.getMainLooper());

                // Drawing is posted to the main looper and this thread waits on the latch before
                // reading pixels; an interruption is ignored and the bitmap is read as it stands.
                handler.post(new RunnableTask(previewWebView, canvas, countDownLatch, 2));

                try
                {
                    countDownLatch.await();
                }
                catch (final InterruptedException e)
                {
                }

                // Only the first strip feeds the thumbnail, so it shows the top of the captured
                // area.
                if (saveThumbnail)
                {
                    saveThumbnail = false;

                    final androidx.documentfile.provider.DocumentFile file = item.thumbnail;
                    final Bitmap thumbnail = BitmapUtils.createThumbnail(argb);
                    try
                    {
                        BitmapUtils.saveThumbnail(context, thumbnail, file);
                    }
                    finally
                    {
                        BitmapUtils.recycle(thumbnail);
                    }
                }

                // Only currentHeight rows are read, because the last strip can be shorter than the
                // bitmap.
                argb.getPixels(argbs, 0, width, 0, 0, width, currentHeight);

                int pos = 0; // 画素の配列位置
                for (int py = 0; py < currentHeight; py++ /* Next Line */)
                {
                    int idx = 0;
                    for (int px = 0; px < width; px++ /* Next Pixel */)
                    {
                        // Each ARGB int is split into red, green and blue bytes and alpha is
                        // dropped; for 0xFF336699 the row gets 0x33, 0x66, 0x99.
                        r = (byte)((argbs[pos + px] >> 16) & 0xFF);
                        g = (byte)((argbs[pos + px] >> 8) & 0xFF);
                        b = (byte)(argbs[pos + px] & 0xFF);

                        rowBytes[(idx++)] = r;
                        rowBytes[(idx++)] = g;
                        rowBytes[(idx++)] = b;
                    }
                    // y counts rows across all strips, so rows reach the writer in order from 0 up
                    // to the full height minus 1.
                    writer.d(rowData, y++);
                    pos += width;
                }

                // Advancing offsetY moves the next strip down the page; height counts the rows
                // still to draw, and the loop ends when it reaches 0.
                offsetY += currentHeight;
                height -= currentHeight;
            }
            writer.b();
            Logger.debug("TOTAL: %d msec.", (System.currentTimeMillis() - startTime));

            // The row is inserted only after the image is finished, so a failed capture leaves no
            // record.
            repository.dbHelper.insertItem(item);
        }
        catch (final Throwable e)
        {
            success = false;
            Logger.error(e, "キャプチャ取得失敗");

            // item is null when the failure came before createItem, and then there are no files to
            // remove.
            if (item != null)
            {
                DocumentFileUtils.deleteFile(context, item.file);
                DocumentFileUtils.deleteFile(context, item.thumbnail);
            }
        }
        finally
        {
            // Runs on success and on failure, so the stream is closed and the bitmap recycled
            // either way.
            IoUtil.closeQuietly(outputStream);
            BitmapUtils.recycle(bitmap);
        }
        return new CaptureResult(success);
    }
}
