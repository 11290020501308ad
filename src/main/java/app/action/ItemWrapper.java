/*
 * Wraps a folder so that its string form is just the folder's name.
 */
package app.action;

import model.Folder;

public final class ItemWrapper {
    public final Folder item;

    public ItemWrapper(Folder value) {
        this.item = value;
    }

    @Override
    public final String toString() {
        return item.name;
    }
}
