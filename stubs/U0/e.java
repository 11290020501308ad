// PNGJ's default PixelsWriter with the option fields that PreviewCaptureExporter sets through f_2.f
// (h: filter type, f: deflater level); they take effect when the first row is written.
package U0;

import ar.com.hjg.pngj.FilterType;
import ar.com.hjg.pngj.ImageInfo;
import ar.com.hjg.pngj.pixels.PixelsWriterDefault;

public final class e extends PixelsWriterDefault {
    public FilterType h;
    public int f;

    public e(ImageInfo info) {
        super(info);
        this.h = getFilterType();
        this.f = getDeflaterCompLevel();
    }

    @Override
    protected void initParams() {
        setFilterType(h);
        setDeflaterCompLevel(f);
        super.initParams();
    }
}
