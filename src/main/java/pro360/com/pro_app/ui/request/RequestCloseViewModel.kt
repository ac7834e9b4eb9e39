/*
 * Sends the user from the closed-case notice to the main screen's request page and finishes this
 * activity, so Back does not return to the notice.
 */
package pro360.com.pro_app.ui.request

import android.app.Activity
import androidx.lifecycle.ViewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.main.MainActivity

/** The closed-case notice: its only step leads back to the request list. */
class RequestCloseViewModel : ViewModel() {
    fun nextPage(activity: Activity) {
        MainActivity.startAndChangePage(activity, R.id.action_request)
        activity.finish()
    }
}
