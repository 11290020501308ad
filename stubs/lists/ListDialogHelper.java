package lists;

import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dialog.DialogController;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material-dialogs' listItems: a plain list in the dialog's content slot. With a
 * positive button the tap only marks a row and the selection fires on the positive button;
 * without one it fires at once and the dialog closes.
 */
public final class ListDialogHelper {
    private ListDialogHelper() {
    }

    public static DialogController setItems(DialogController dialog, Integer arrayRes, List items, Function3 selection) {
        List<CharSequence> rows = items != null ? new ArrayList<CharSequence>(items)
                : Arrays.asList(dialog.getContext().getResources().getTextArray(arrayRes));
        ListView listView = new ListView(dialog.getContext());
        boolean waitForPositive = dialog.view.positiveButton.getText().length() > 0;
        listView.setChoiceMode(waitForPositive ? AbsListView.CHOICE_MODE_SINGLE : AbsListView.CHOICE_MODE_NONE);
        listView.setAdapter(new ArrayAdapter<>(dialog.getContext(),
                waitForPositive ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (!waitForPositive && selection != null) {
                selection.invoke(dialog, position, rows.get(position));
                dialog.dismiss();
            }
        });
        if (waitForPositive) {
            dialog.beforePositive = () -> {
                int position = listView.getCheckedItemPosition();
                if (position != AbsListView.INVALID_POSITION && selection != null) {
                    selection.invoke(dialog, position, rows.get(position));
                }
            };
        }
        dialog.view.contentLayout.setCustomView(listView);
        return dialog;
    }
}
