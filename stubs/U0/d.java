// PNGJ's ImageLineByte under the short name that PreviewCaptureExporter fills: d is the scanline.
package U0;

import ar.com.hjg.pngj.ImageInfo;
import ar.com.hjg.pngj.ImageLineByte;

public final class d extends ImageLineByte {
    public final byte[] d;

    public d(ImageInfo info) {
        super(info);
        this.d = getScanlineByte();
    }
}
