/*
 * A Dialog tied to the given activity; init drops the title bar before any content is set.
 */
package pro360.com.pro_app.ui.work

import android.app.Activity
import android.app.Dialog
import android.view.Window

/** The work filter picker: a plain dialog without title around the filter buttons. */
class FilterTabDialog(activity: Activity) : Dialog(activity) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
