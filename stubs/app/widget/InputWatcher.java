package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material-dialogs' textChanged: hands each new text to the callback.
 */
public final class InputWatcher implements TextWatcher {
    public final Function1 onText;

    public InputWatcher(Function1 onText) {
        this.onText = onText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onText.invoke(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
