// PNGJ's PngWriter under the short name that PreviewCaptureExporter uses: f is its pixels writer,
// d writes a row, b ends the image.
package U0;

import ar.com.hjg.pngj.IImageLine;
import ar.com.hjg.pngj.ImageInfo;
import ar.com.hjg.pngj.PngWriter;
import ar.com.hjg.pngj.pixels.PixelsWriter;

import java.io.OutputStream;

public final class f_2 extends PngWriter {
    public final e f;

    public f_2(OutputStream outputStream, ImageInfo info) {
        super(outputStream, info);
        this.f = (e) getPixelsWriter();
    }

    @Override
    protected PixelsWriter createPixelsWriter(ImageInfo info) {
        return new e(info);
    }

    public void d(IImageLine line, int row) {
        writeRow(line, row);
    }

    public void b() {
        end();
    }
}
