/*
 * Row callback of a folder list dialog. The clicked index selects the destination folder, and the
 * single capture is wrapped in a list and passed with that folder to the UpdateCaptureFolders use
 * case held in holder.animation, run through TaskRunner.
 */
package app.action;

import java.util.ArrayList;
import java.util.List;

import app.export.UpdateCaptureFolders;
import kotlin.jvm.functions.Function3;
import model.Folder;
import model.Item;
import task.TaskRunner;
import task.UpdateCaptureFoldersParams;

/**
 * Folder list of the capture menu's "move": moves the capture into the picked folder.
 */
public final class Album implements Function3 {
    public final AnimatedDialog holder;
    /**
     * Must be in the same order as the labels shown, because invoke uses the row index directly as
     * a list index.
     */
    public final List folders;
    public final Folder current;
    public final Item item;

    public Album(AnimatedDialog holder, List folders, Folder current, Item item) {
        this.holder = holder;
        this.folders = folders;
        this.current = current;
        this.item = item;
    }

    @Override
    public Object invoke(Object dialog, Object index, Object label) {
        Folder target = (Folder) folders.get((Integer) index);
        ArrayList<Item> items = new ArrayList<>();
        items.add(item);
        // current is never consulted, so choosing the capture's own folder still runs the update.
        TaskRunner.run((UpdateCaptureFolders) holder.animation, new UpdateCaptureFoldersParams(items, target), false);
        return null;
    }
}
