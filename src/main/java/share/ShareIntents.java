/*
 * Builds a send intent that hands one capture document to another app.
 */
package share;

import android.content.Context;
import android.content.Intent;

import androidx.documentfile.provider.DocumentFile;

/** The intents that hand a capture to another app. */
public final class ShareIntents {
    private ShareIntents() {
    }

    /** An ACTION_SEND of the capture image, readable by the receiving app. */
    public static Intent create(Context context, DocumentFile file) {
        String type = file.getType();
        Intent intent = new Intent(Intent.ACTION_SEND);
        // If the provider reports no MIME type, image/png is assumed.
        intent.setType(type != null ? type : "image/png");
        intent.putExtra(Intent.EXTRA_STREAM, file.getUri());
        // Without this read grant, the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
