/*
 * Pairs a capture item with a new title as one task argument.
 */
package task;

import model.Item;

public class CaptureUpdate {
    public final Item item;
    public final String title;

    public CaptureUpdate(Item item, String title) {
        this.item = item;
        this.title = title;
    }
}
