/* Stand-in for a text-formatting library's formatter that styles a TextView (dead library code). */
package app.textformat;

import android.widget.TextView;

import app.format.TextFormatter;

public interface ViewTextFormatter extends TextFormatter {
    void apply(TextView textView);
}
