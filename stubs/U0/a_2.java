// PNGJ's FilterType constants under the short name that PreviewCaptureExporter reads.
package U0;

import ar.com.hjg.pngj.FilterType;

public final class a_2 {
    public static final FilterType FILTER_NONE = FilterType.FILTER_NONE;

    private a_2() {
    }
}
