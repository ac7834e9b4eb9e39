/*
 * The work screen implements this to receive the tapped bid together with the archived flag.
 */
package pro360.com.pro_app.ui.work

import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid

/** A tap on a row of the work list; isArchivedTask tells whether the archived list shows. */
interface WorkItemCallback {
    fun onWorkItemClicked(quoteBid: MyBidsResponseQuoteBid, isArchivedTask: Boolean)
}
