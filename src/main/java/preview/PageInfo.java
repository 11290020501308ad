/*
 * Holds the page URL, scroll offset, scroll range and content height for a capture.
 */
package preview;

/**
 * What the capture needs to know of the previewed page, filled on the main thread by
 * PreviewWebView.fillPageInfo.
 */
public class PageInfo {
    public Object url;
    public int scrollY;
    public int scrollRange;
    public int contentHeight;
}
