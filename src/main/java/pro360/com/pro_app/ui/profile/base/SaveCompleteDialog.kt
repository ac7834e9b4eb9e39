/*
 * Activity extension that shows a one-button dialog confirming a profile save.
 */
package pro360.com.pro_app.ui.profile.base

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import pro360.com.pro_app.R

/** Tells the user that the profile edit was saved. */
fun Activity.showSaveCompleteDialog() {
    // Nothing is shown once the activity is finishing.
    if (isFinishing) return
    MaterialDialog.Builder(this)
        .content(getString(R.string.profile_save_complete))
        .positiveText(getString(R.string.action_confirm))
        .show()
}
