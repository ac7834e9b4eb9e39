/*
 * Contract through which the request list passes on the bid behind a tapped system row.
 */
package pro360.com.pro_app.ui.main

import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid

/** Handles a tap on a system row of the request list. */
interface SystemRequestProcessor {
    fun clickSystemRequest(request: MyBidsResponseQuoteBid)
}
