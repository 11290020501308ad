/*
 * Turns the text typed into a dialog into one of three actions chosen by kind: opening a preview
 * of a URL or web search for a folder, renaming a folder, or updating a capture. The two fields
 * hold per-kind context that invoke casts, while invoke's own arguments are the dialog and its
 * current text. Kind 1 and any other kind hand their work to the task stored in a ClipDialog's
 * presenter, so that presenter must already be of the type cast to.
 */
package app.action;

import com.bratevo.captureclipper.R;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.export.RenameFolder;
import app.export.UpdateCapture;

import analytics.AnalyticsTracker;

import com.bratevo.captureclipper.presentation.activity.PreviewActivity;

import dialog.DialogController;
import task.CaptureUpdate;
import task.RenameFolderParams;
import task.TaskRunner;
import functions.BinaryFunction;
import logging.Logger;
import model.Folder;
import model.Item;
import notice.Toaster;

import java.io.Serializable;

public final class ActionHandler implements BinaryFunction {

    /**
     * Picks the branch in invoke: 0 opens a preview, 1 renames, any other value updates a capture.
     */
    public final int kind;
    /**
     * An Activity for kind 0, otherwise a ClipDialog whose presenter runs the task.
     */
    public final Object firstArg;
    /**
     * The Folder for kinds 0 and 1, the Item being updated for any other kind.
     */
    public final Serializable secondArg;

    public ActionHandler(final Object firstArg, final Serializable secondArg, final int kind) {

        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {

        final int kind = this.kind;
        final Serializable secondArg = this.secondArg;
        final Object firstArg = this.firstArg;
        final DialogController builder;
        final CharSequence chars;

        switch (kind) {

            case 0:

                final Activity activity = (Activity) firstArg;
                final Folder folder = (Folder) secondArg;
                builder = (DialogController) a;
                chars = (CharSequence) b;

                try {

                    String content = chars.toString();
                    // Blank or whitespace-only text does nothing: no preview starts and no event
                    // is tracked.
                    boolean valid = !TextUtils.isEmpty(content.trim());

                    if (valid) {

                        boolean isUrl = false;

                        if (!TextUtils.isEmpty(content.trim())) {

                            try {

                                // Used only as a parse check; text with no scheme, such as
                                // example.com, throws here and is treated as a search term.
                                new java.net.URL(content);
                                isUrl = true;

                            } catch (java.net.MalformedURLException ignored) {

                            }

                        }

                        // text that is not a URL is turned into a web search
                        if (!isUrl) {

                            // Example: the text cat pics is encoded as cat+pics and appended to
                            // the query prefix; the text is encoded without trimming.
                            content = "https://www.google.com/search?q=" + java.net.URLEncoder
                                .encode(content, "UTF-8");
                        }

                        Intent intent = new Intent(activity, PreviewActivity.class);
                        intent.setAction(PreviewActivity.INTENT_ACTION);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, content);
                        intent.putExtra(PreviewActivity.EXTRA_FOLDER, folder);
                        // The URL or search address goes in EXTRA_TEXT and the folder in
                        // EXTRA_FOLDER; the event is tracked only after startActivity returns.
                        activity.startActivity(intent);
                        AnalyticsTracker.tracker.trackEvent("action", "action", "capture");
                    }

                } catch (java.io.UnsupportedEncodingException e) {

                    // Reached only if the encoder rejects the UTF-8 charset; the user sees a toast
                    // and no preview opens.
                    Logger.error(e, "URL encoding is failed.");
                    Toaster.show(R.string.url_encode_failed);
                }

                return null;

            case 1:

                final ClipDialog clipDialog = (ClipDialog) firstArg;
                final Folder folder1 = (Folder) secondArg;
                builder = (DialogController) a;
                chars = (CharSequence) b;

                // The presenter must be a RenameFolder, or the cast throws ClassCastException; the
                // new name is the dialog text as typed.
                TaskRunner.run((RenameFolder) clipDialog.presenter, new RenameFolderParams(folder1, chars
                    .toString()), false);

                return null;

            default:

                final ClipDialog clipDialogs = (ClipDialog) firstArg;
                final Item item = (Item) secondArg;
                builder = (DialogController) a;
                chars = (CharSequence) b;

                // Same pattern as kind 1, with an UpdateCapture presenter and the item paired with
                // the new text.
                TaskRunner.run((UpdateCapture) clipDialogs.presenter, new CaptureUpdate(item, chars
                    .toString()), false);
        }

        return null;
    }

}
