package dialogs;

import dialog.DialogController;
import kotlin.jvm.functions.Function3;

import java.util.List;

/** The capture list's name for the list-dialog helper. */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static DialogController setItems(DialogController dialog, Integer arrayRes, List items, Function3 selection) {
        return lists.ListDialogHelper.setItems(dialog, arrayRes, items, selection);
    }
}
