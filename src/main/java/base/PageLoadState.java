/*
 * Serializable holder of one timestamp, written by the preview.
 */
package base;

import java.io.Serializable;

/**
 * When the preview last drew a new picture of the page; -1 while a page starts loading.
 */
public class PageLoadState implements Serializable {
    public long finishedAt;
}
