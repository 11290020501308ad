/*
 * Shows an input dialog set up by TaskHelper on a live Robolectric activity. It checks that the
 * positive button is enabled only for non-empty text within the maximum length, then that a click
 * hands the text to the callback and closes the dialog.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import dialog.DialogController;
import app.functions.InputCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskHelperTest {

    @Test
    public void inputDialogNeedsTextWithinMaxLengthAndHandsItOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogController dialog = new DialogController(activity);
        // A one-element array is used because the lambda cannot assign a local variable.
        Object[] typed = new Object[1];
        InputCallback callback = (d, text) -> typed[0] = text.toString();
        TaskHelper.setupInputDialog(dialog, null, null, 5, callback);
        dialog.show();
        assertFalse(dialog.view.positiveButton.isEnabled());
        EditText field = TaskHelper.getInputField(dialog);
        // Six characters exceed the limit of 5 passed above.
        field.setText("abcdef");
        assertFalse(dialog.view.positiveButton.isEnabled());
        field.setText("abc");
        assertTrue(dialog.view.positiveButton.isEnabled());
        dialog.view.positiveButton.performClick();
        assertEquals("abc", typed[0]);
        assertFalse(dialog.isShowing());
    }
}
