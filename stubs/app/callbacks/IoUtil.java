package app.callbacks;

import java.util.ArrayList;
import java.util.List;

import dialog.DialogController;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material-dialogs' invokeAll: calls every callback with the dialog.
 */
public final class IoUtil {
    private IoUtil() {
    }

    public static void runAll(List<Function1> callbacks, DialogController dialog) {
        for (Function1 callback : new ArrayList<>(callbacks)) {
            callback.invoke(dialog);
        }
    }
}
