/*
 * Drives the Requests tab under Robolectric against the in-memory store of ApiServerRule, and
 * checks the list against what that store holds. Each test starts from openRequestsTab, which
 * signs in, asks MainActivity to open on the request page, builds the activity the app started and
 * waits until the adapter reports exactly one item. The tests then click filters and row buttons
 * and pump the main looper through waitFor until the adapter count or a store row changes. They
 * read rows only after rows() has laid the recycler out, so its children exist.
 */
package pro360.com.pro_app.ui.request

import android.view.View
import android.widget.TextView
import apistandin.ApiServerRule
import com.afollestad.materialdialogs.DialogAction
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.request.RequestTestSupport.app
import pro360.com.pro_app.ui.request.RequestTestSupport.fragment
import pro360.com.pro_app.ui.request.RequestTestSupport.latestDialog
import pro360.com.pro_app.ui.request.RequestTestSupport.login
import pro360.com.pro_app.ui.request.RequestTestSupport.rows
import pro360.com.pro_app.ui.request.RequestTestSupport.started
import pro360.com.pro_app.ui.request.RequestTestSupport.waitFor

/** The Requests tab's list (J1-J4): what the stand-in holds for the pro, its filters and row actions. */
@RunWith(RobolectricTestRunner::class)
class RequestListTest {
    @get:Rule val api = ApiServerRule()

    private lateinit var list: MainRequestListFragment
    /**
     * A getter, not a stored value, so each read looks the view up again in the fragment's current
     * view.
     */
    private val listView get() = list.requireView().findViewById<UltimateRecyclerView>(R.id.list_request_data)
    private val recycler get() = listView.mRecyclerView
    /**
     * Counts data items through the adapter, which is what the waits poll. This works whether or
     * not any rows have been laid out.
     */
    private val count get() = (listView.adapter as UltimateViewAdapter<*>).adapterItemCount
    /**
     * Reads the live store row; the !! fails the test if the id is missing.
     */
    private fun bid(id: String) = api.store.row("quote_bids", id)!!

    @Before
    fun openRequestsTab() {
        // Login must finish before the page opens, so the list loads as the signed-in pro.
        login()
        MainActivity.startAndChangePage(app, R.id.action_request)
        // startAndChangePage only asks the app to start MainActivity; started(null, …) builds that
        // activity from the intent the shadow application recorded.
        list = started(null, MainActivity::class.java).fragment()
        // The tests rely on this precondition: the store holds one open request at the start, bid
        // 401.
        waitFor { count.takeIf { it == 1 } }
    }

    @Test
    fun listShowsTheOpenRequestAndTheMarkedFilterLeavesTheEmptyView() {
        // Lays the list out so that getChildAt(0) is a real row.
        recycler.rows()
        assertEquals("三房兩廳居家清潔", recycler.getChildAt(0).findViewById<TextView>(R.id.req_name).text.toString())
        // its form's time answer shows in the time line; it has no price answer, so no price line
        assertEquals("When: Next weekend", recycler.getChildAt(0).findViewById<TextView>(R.id.txt_time).text.toString())
        // In this order: panel_time is VISIBLE and panel_price is GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.panel_time, R.id.panel_price).map { recycler.getChildAt(0).findViewById<View>(it).visibility })
        // the time the row parses: its last activity's
        assertEquals("2024-05-01 09:05:00", (listView.adapter as pro360.com.pro_app.ui.common.MainQuoteBidListCommonAdapter).list!![0].quoteActivity!!.modified)
        // No bid is marked yet, so the marked filter leaves zero items and shows the empty panel.
        list.requireView().findViewById<View>(R.id.btn_filter_mark).performClick()
        waitFor { list.requireView().findViewById<View>(R.id.no_list_panel).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(0, count)
        assertTrue(list.requireView().findViewById<android.widget.CheckedTextView>(R.id.btn_filter_mark).isChecked)

        // a second open request: leaving the filter lists both, each row as high as its content
        api.store.insert("quote_bids", bid("401").deepCopy().apply { remove("id") })
        // A second click unchecks the filter, and the reload lists both bids.
        list.requireView().findViewById<View>(R.id.btn_filter_mark).performClick()
        waitFor { count.takeIf { it == 2 } }
        // rows() returning 2 shows that both rows fit within the 4000 px layout.
        assertEquals(2, recycler.rows())
    }

    @Test
    fun discountFilterKeepsTheRequestsAtThatDiscountOrMore() {
        // Edits the store row before the filter runs, so the filtered load reads 0.8, which the
        // calls below treat as 20% off.
        api.store.row("quote_requests", "301")!!.addProperty("manual_fee_discount", "0.8")
        fun discount(option: Int) {
            list.requireView().findViewById<View>(R.id.btn_filter_discount).performClick()
            // Waits for the latest dialog to be showing, then takes its option list.
            val options = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list_item)
            // The options must be laid out before getChildAt can reach them; three are expected.
            waitFor { options.rows().takeIf { it == 3 } }
            options.getChildAt(option).findViewById<TextView>(R.id.text_item).performClick()
        }
        discount(2) // 40% off: request 301 is only at 20% off
        waitFor { count.takeIf { it == 0 } }
        discount(1) // 20% off
        waitFor { count.takeIf { it == 1 } }
    }

    @Test
    fun rowMarkIsKeptAndNotInterestedDropsTheRequest() {
        recycler.rows()
        // The mark writes provider_tag on bid 401. The test polls the store rather than the view
        // because the request completes on another thread.
        recycler.getChildAt(0).findViewById<View>(R.id.view_mark).performClick()
        waitFor { bid("401").get("provider_tag").asString.takeIf { it == "favorite" } }
        recycler.getChildAt(0).findViewById<View>(R.id.btn_not_interested).performClick()
        // The not-interested button opens a confirm dialog; the positive button confirms.
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()
        waitFor { count.takeIf { it == 0 } }
        // The request leaves the list, and the store keeps is_interested as "0".
        assertEquals("0", bid("401").get("is_interested").asString)
    }
}
