package lists;

import java.util.List;

import dialog.DialogController;
import kotlin.jvm.functions.Function3;

/** The menus' name for the list-dialog helper: showList is ListDialogHelper.setItems. */
public final class FileUtils {
    private FileUtils() {
    }

    public static DialogController showList(DialogController dialog, Integer arrayRes, List items, Function3 selection) {
        return ListDialogHelper.setItems(dialog, arrayRes, items, selection);
    }
}
