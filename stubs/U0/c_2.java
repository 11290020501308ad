// PNGJ's ImageInfo under the short name that PreviewCaptureExporter builds: 8-bit RGB, no alpha.
package U0;

import ar.com.hjg.pngj.ImageInfo;

public final class c_2 extends ImageInfo {
    public c_2(int cols, int rows) {
        super(cols, rows, 8, false);
    }
}
