/*
 * Exercises the job center page of the Requests tab. The @Before step logs in, opens MainActivity
 * on that tab, switches the pager to the job center, clicks through the first-visit tutorial
 * dialogs with hide-forever ticked, and waits until request 303 is the only row. The tests then
 * work through that shared main and center: the discount filter and taking a case, a district
 * picked in the area sheet, and a row that carries no discount text. The last test follows a row
 * into JobCenterDetailActivity and on into RequestDetailActivity. Some tests copy row 303 in the
 * store to add a second request that differs only in the fields under test.
 */
package pro360.com.pro_app.ui.request

import android.view.View
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apistandin.ApiServerRule
import com.afollestad.materialdialogs.MaterialDialog
import com.pixplicity.easyprefs.library.Prefs
import com.sydetec.pro_app.lib.model.job_center.JobCenterResponseData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.layOutScreen
import pro360.com.pro_app.tap
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.request.RequestTestSupport.app
import pro360.com.pro_app.ui.request.RequestTestSupport.fragment
import pro360.com.pro_app.ui.request.RequestTestSupport.latestDialog
import pro360.com.pro_app.ui.request.RequestTestSupport.login
import pro360.com.pro_app.ui.request.RequestTestSupport.rows
import pro360.com.pro_app.ui.request.RequestTestSupport.started
import pro360.com.pro_app.ui.request.RequestTestSupport.waitFor
import pro360.com.pro_app.ui.request.custom_view.FilterAreaBottomDialogFragment

/** The job center (J5-J7): open requests in the pro's categories, its filter, taking a case. */
@RunWith(RobolectricTestRunner::class)
class JobCenterTest {
    @get:Rule val api = ApiServerRule()
    private lateinit var main: MainActivity
    private lateinit var center: JobCenterListFragment
    /**
     * A getter, so each read finds the RecyclerView in the fragment's current view.
     */
    private val rows get() = center.requireView().findViewById<RecyclerView>(R.id.list_job_center_data)
    /**
     * Matches bids by quote_request_id compared as a string.
     */
    private fun bidsOn(request: String) = api.store.rows("quote_bids").filter { it.get("quote_request_id").asString == request }

    @Before
    fun openJobCenterTab() {
        login()
        MainActivity.startAndChangePage(app, R.id.action_request)
        main = started(null, MainActivity::class.java)
        main.fragment<MainRequestListFragment>()
        // Page 1 of the Requests pager is the job center. Switching to it is what brings up the
        // tutorial below.
        main.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        // the first visit shows the three-step tutorial; its last step may hide it for good
        repeat(2) { latestDialog().view.findViewById<View>(R.id.btn_next).performClick() }
        // On the third step, hide-forever is ticked before Next, so showJobCenterTutorial() must
        // then read false.
        latestDialog().apply { view.findViewById<android.widget.CheckBox>(R.id.cb_hide_forever).isChecked = true; view.findViewById<View>(R.id.btn_next).performClick() }
        assertEquals(false, app.showJobCenterTutorial())
        // The fragment's type comes from the center field.
        center = main.fragment()
        // only request 303 is open in the pro's categories and not yet taken
        waitFor { rows.rows().takeIf { it == 1 } }
    }

    @Test
    fun discountFilterIsKeptAndTakingTheCaseMakesItTheProsRequest() {
        // Opens the discount sheet, waits until it shows and its three options are bound, then
        // clicks the option at the given index. The calls below use 0 for all and 1 for 20% off.
        fun discount(option: Int) {
            center.requireView().findViewById<View>(R.id.btn_filter_discount).performClick()
            // The sheet opens after the click, so the latest dialog is polled until it is showing.
            val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            val options = sheet.findViewById<RecyclerView>(R.id.list_item)
            waitFor { options.rows().takeIf { it == 3 } }
            options.getChildAt(option).findViewById<TextView>(R.id.text_item).performClick()
        }
        discount(1) // 20% off: request 303 has no discount
        // The visible no_list_panel is how the page shows an empty result.
        waitFor { center.requireView().findViewById<View>(R.id.no_list_panel).takeIf { it.visibility == View.VISIBLE } }
        // The chosen filter is saved as a DiscountType ordinal. The default of -1 makes a missing
        // value fail the check.
        assertEquals(DiscountType.TWENTY_OFF.ordinal, Prefs.getInt("job_center_last_save_discount", -1))
        discount(0) // all
        waitFor { rows.rows().takeIf { it == 1 } }

        // Clicking view_mark on the row takes the case.
        rows.getChildAt(0).findViewById<View>(R.id.view_mark).performClick()
        // singleOrNull is null for no bids and for several, so the wait ends only at exactly one
        // bid on 303.
        waitFor { bidsOn("303").singleOrNull() }
        assertEquals("12", bidsOn("303").single().get("quote_service_id").asString) // the business that offers category 3
        // the done dialog, then the case leaves the job center
        (latestDialog() as MaterialDialog).view.findViewById<View>(R.id.btn_finish).performClick()
        // After the done dialog's finish button, the taken case leaves the list and the row count
        // falls to 0.
        waitFor { rows.rows().takeIf { it == 0 } }
    }

    @Test
    fun aDistrictPickedByFingerFiltersTheList() {
        // a second open request in the pro's category, in 大安區 (106); request 303 is in 松山區 (105)
        synchronized(api.store) { api.store.insert("quote_requests", api.store.row("quote_requests", "303")!!.deepCopy().apply { remove("id"); addProperty("zip_code", "106"); addProperty("address", "台北市大安區復興南路一段9號") }) }
        tap(main, main.findViewById(R.id.action_request)) // the Requests tab, its job center page open
        tap(main, center.requireView().findViewById(R.id.btn_filter_area))
        // The sheet is the dialog of the fragment tagged filter_area. The wait goes on until that
        // dialog exists and is showing.
        val sheet = waitFor { (main.supportFragmentManager.findFragmentByTag("filter_area") as FilterAreaBottomDialogFragment).dialog?.takeIf { it.isShowing } }
        val counties = sheet.findViewById<RecyclerView>(R.id.list_area)
        // The sheet's window is laid out on each try, so that a view holder for the county at
        // position 0 can exist.
        fun taipei() = waitFor { layOutScreen(sheet.window!!); counties.findViewHolderForAdapterPosition(0)?.itemView }
        tap(sheet.window!!, taipei().findViewById(R.id.view_county)) // opens 台北市's twelve districts
        // Waits until the opened county has all twelve district cells. The cell at index 4 is the
        // one the next line checks for 大安區.
        val daan = waitFor { taipei().findViewById<GridLayout>(R.id.area_container).takeIf { it.childCount == 12 }?.getChildAt(4) }
        assertEquals("大安區", daan.findViewById<TextView>(R.id.text_item).text.toString())
        tap(sheet.window!!, daan)
        tap(sheet.window!!, sheet.findViewById(R.id.btn_apply))
        // Both conditions must hold in the same check: one row, and its address contains 大安區. This
        // shows that the copy in 106 passed the filter and 303 in 105 was dropped.
        waitFor { rows.takeIf { it.rows() == 1 && it.getChildAt(0).findViewById<TextView>(R.id.address).text.contains("大安區") } }
    }

    @Test
    fun aRowWithoutDiscountTextOpensItsOwnRequest() {
        // a newer open request in the pro's category whose discount text the server leaves out
        synchronized(api.store) { api.store.insert("quote_requests", api.store.row("quote_requests", "303")!!.deepCopy().apply { remove("id"); remove("manual_fee_discount_text"); addProperty("title", "浴室翻修"); addProperty("created", "2024-06-01 09:00:00") }) }
        // the 20%-off filter empties the list, "all" binds both requests into the rows again
        fun discount(option: Int) {
            center.requireView().findViewById<View>(R.id.btn_filter_discount).performClick()
            val options = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<RecyclerView>(R.id.list_item)
            waitFor { options.rows().takeIf { it == 3 } }
            options.getChildAt(option).findViewById<TextView>(R.id.text_item).performClick()
        }
        discount(1)
        // Neither request has a 20%-off discount, so the list empties.
        waitFor { rows.rows().takeIf { it == 0 } }
        discount(0)
        // "All" binds both requests again, the newer one first.
        waitFor { rows.rows().takeIf { it == 2 } }
        assertEquals("浴室翻修", rows.getChildAt(0).findViewById<TextView>(R.id.req_name).text.toString())
        // A plain click on the row opens the detail and waits for a result.
        rows.getChildAt(0).performClick()
        val request = waitFor { shadowOf(main).nextStartedActivityForResult }
        // The parcel carries the row's own data, so the title is the new request's and not 303's.
        assertEquals("浴室翻修", request.intent.getParcelableExtra<JobCenterResponseData>(JobCenterDetailActivity.BUNDLE_JOB_INFO)!!.title)
    }

    /** Waits for the detail's qualification check of the category, which ask-now needs first. */
    private fun qualified(detail: JobCenterDetailActivity) {
        // Kotlin keeps a by lazy property's delegate in a field named after the property with
        // $delegate. Reading that field through reflection gives the Lazy, whose value is the
        // activity's view model.
        val lazyModel = JobCenterDetailActivity::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(detail) as Lazy<*>
        // Waits until mldCheckQualification holds any non-null value. Its content is not checked.
        waitFor { (lazyModel.value as JobCenterViewModel).mldCheckQualification.value }
    }

    @Test
    fun askNowFromTheDetailOpensTheRequestAndAnUnverifiedPhoneIsAskedFor() {
        // the request's price answer shows in its row and in its detail
        assertEquals("Budget: NT\$200,000-300,000", rows.getChildAt(0).findViewById<TextView>(R.id.txt_price).text.toString())
        rows.getChildAt(0).performClick()
        val request = waitFor { shadowOf(main).nextStartedActivityForResult }
        // Phone confirmation is turned off before the detail is built, so the detail sees an
        // unconfirmed phone.
        api.store.row("users", ApiServerRule.PRO_ID)!!.addProperty("is_phone_confirmed", "0")
        // Robolectric only records the intent the click asked for, so the detail is built by hand
        // from it.
        var detail = Robolectric.buildActivity(JobCenterDetailActivity::class.java, request.intent).setup().get()
        assertEquals("老屋翻新設計", detail.findViewById<TextView>(R.id.txt_quote_title).text.toString())
        assertEquals("Budget: NT\$200,000-300,000", detail.findViewById<TextView>(R.id.txt_price).text.toString())
        assertEquals("美華", detail.findViewById<TextView>(R.id.txt_profile_name).text.toString())
        // ask now waits for the category's qualification check
        qualified(detail)
        detail.findViewById<View>(R.id.btn_request_quote).performClick()
        val alert = latestDialog()
        assertEquals(app.getString(R.string.setting_verification), alert.titleView.text.toString())
        // While the verification dialog is up, no bid has been made on 303.
        assertEquals(0, bidsOn("303").size)

        api.store.row("users", ApiServerRule.PRO_ID)!!.addProperty("is_phone_confirmed", "1")
        // The phone is confirmed again, and a fresh detail is built from the same intent so that
        // it reads the updated user.
        detail = Robolectric.buildActivity(JobCenterDetailActivity::class.java, request.intent).setup().get()
        qualified(detail)
        detail.findViewById<View>(R.id.btn_request_quote).performClick()
        // the requester (blocked by the pro) is read from the new bid's activity: accept asks to unblock first
        synchronized(api.store) { api.store.insert("blocked_users", apistandin.obj("user_id" to ApiServerRule.PRO_ID, "blocked_user_id" to "201")) }
        val opened = started(detail, RequestDetailActivity::class.java)
        // Waits until the opened request's view model reports that the pro has blocked the
        // requester.
        waitFor { opened.viewModel.isBlockSelf.value?.takeIf { it } }
        opened.findViewById<View>(R.id.btn_accept).performClick()
        // Accept shows the unblock prompt, read from the latest dialog's general title.
        assertEquals(app.getString(R.string.alert_check_unblock_user), waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_general_title) }.text.toString())
        assertEquals(1, bidsOn("303").size)
        // Exactly one bid was made, and the job center detail set RESULT_OK as its result.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(detail).resultCode)
    }
}
