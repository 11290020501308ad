package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.ListView;

import app.helpers.TaskHelper;
import app.functions.InputCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lists.ListDialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogControllerTest {

    @Test
    public void positiveButtonRunsItsCallbackAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogController dialog = new DialogController(activity);
        List<Object> clicked = new ArrayList<>();
        dialog.positiveButton(android.R.string.ok, d -> clicked.add(d));
        dialog.show();
        dialog.view.positiveButton.performClick();
        assertEquals(Arrays.asList(dialog), clicked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listWithPositiveButtonSelectsOnlyOnPositive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogController dialog = new DialogController(activity);
        dialog.positiveButton(android.R.string.ok, null);
        Object[] picked = new Object[1];
        ListDialogHelper.setItems(dialog, null, Arrays.asList("a", "b"), (d, index, text) -> picked[0] = text);
        dialog.show();
        ListView list = (ListView) dialog.view.contentLayout.getCustomView();
        list.performItemClick(list, 1, 1);
        assertNull(picked[0]);
        dialog.view.positiveButton.performClick();
        assertEquals("b", picked[0]);
    }

    @Test
    public void inputDialogNeedsTextWithinMaxLengthAndHandsItOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogController dialog = new DialogController(activity);
        Object[] typed = new Object[1];
        InputCallback callback = (d, text) -> typed[0] = text.toString();
        TaskHelper.setupInputDialog(dialog, null, null, 5, callback);
        dialog.show();
        assertFalse(dialog.view.positiveButton.isEnabled());
        EditText field = TaskHelper.getInputField(dialog);
        field.setText("abcdef");
        assertFalse(dialog.view.positiveButton.isEnabled());
        field.setText("abc");
        assertTrue(dialog.view.positiveButton.isEnabled());
        dialog.view.positiveButton.performClick();
        assertEquals("abc", typed[0]);
        assertFalse(dialog.isShowing());
    }
}
