/*
 * Builds dialogs on the builder shared through BaseDialog. One constructor asks the user to
 * confirm attaching a shortcut for an item. Another collects a shortcut title for a folder. The
 * third leaves the builder unconfigured.
 */
package app.action

import android.app.Activity
import android.view.View
import app.helpers.TaskHelper
import com.bratevo.captureclipper.R
import model.Folder
import model.Item
import androidx.appcompat.app.AppCompatActivity
import util.DrawableUtils

class IconTitleDialog : BaseDialog {
    constructor(activity: Activity, item: Item) : super(activity) {
        builder.title(null, TaskHelper.getTitle(item))
        val view = builder.view.titleLayout.iconView
        val drawable = DrawableUtils.resolveDrawable(builder.context, null, 4)
        // The title icon is shown only when a drawable resolves
        if (drawable != null) {
            (view.parent as View).visibility = View.VISIBLE
            // The parent is made visible as well, so the icon still shows if its container was
            // hidden; the cast requires that parent to be a View.
            view.visibility = View.VISIBLE
            view.setImageDrawable(drawable)
        } else {
            view.visibility = View.GONE
        }
        builder.message(R.string.shortcutAttach)
        // Confirming passes the activity and item to ClickCallback with code 2, while cancel gets
        // no callback.
        builder.positiveButton(R.string.confirm, ClickCallback(activity, 2, item))
        builder.negativeButton(R.string.cancel, null)
    }

    constructor(activity: AppCompatActivity, folder: Folder) : super(activity) {
        builder.title(R.string.addShortcut, null)
        builder.positiveButton(R.string.confirm, null)
        builder.negativeButton(R.string.cancel, null)
        val dialog = builder
        // The builder, with its buttons already set, goes to setupInputDialog along with an
        // ActionHandler for the folder that handles the entered title.
        TaskHelper.setupInputDialog(dialog, R.string.shortcutTitle, null, 100, ActionHandler(activity, folder, 0))
        builder = dialog
    }

    constructor(activity: Activity) : super(activity)
}
