/*
 * Checks the works tab of MainActivity against quote bids in the ApiServerRule's store: the list,
 * its filter and search, card taps, marking and archiving, and the two banners. workTab waits for
 * the WorkFragment's view. shown waits until the adapter holds exactly the expected bid ids, and
 * row scrolls to a bid and waits for its holder to be laid out. Where possible, actions are
 * checked both in the store's row and in the list the tab reloads afterwards. Started activities
 * are read from the main activity's shadow once earlier ones have been drained.
 */
package pro360.com.pro_app.ui.work

import android.view.View
import android.widget.Button
import android.widget.SearchView
import android.widget.TextView
import apistandin.ApiServerRule
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.layOutScreen
import pro360.com.pro_app.tap
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.common.MainQuoteBidListCommonAdapter
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.main.menu
import pro360.com.pro_app.ui.main.signIn
import pro360.com.pro_app.ui.main.startMain
import pro360.com.pro_app.ui.main.waitFor
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.utils.WebUrlList

@RunWith(RobolectricTestRunner::class)
class WorkFragmentTest {
    @get:Rule val api = ApiServerRule()

    private fun workTab(main: MainActivity): WorkFragment {
        // The block only reports whether the view exists, so the fragment itself is captured in a
        // lateinit set inside the block.
        lateinit var work: WorkFragment
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<WorkFragment>().firstOrNull()?.also { work = it }?.view != null }
        return work
    }

    /** The quote bid ids the list shows, once it has settled on [expected]. */
    private fun shown(work: WorkFragment, expected: List<String>): List<String> {
        // A lambda, so each call rereads the adapter's current list. A null list counts as empty.
        val ids = { (work.listView().mRecyclerView.adapter as MainQuoteBidListCommonAdapter).list.orEmpty().map { it.quoteBid!!.id } }
        waitFor { ids() == expected }
        return ids()
    }

    private fun row(work: WorkFragment, bidId: String): View {
        val adapter = work.listView().mRecyclerView.adapter as MainQuoteBidListCommonAdapter
        // The position comes from the adapter's data, because the row's view may not be bound yet.
        val position = adapter.list!!.indexOfFirst { it.quoteBid!!.id == bidId }
        lateinit var row: View
        work.listView().mRecyclerView.scrollToPosition(position) // the row may lie below the rows laid out
        // A holder exists only once the scrolled-to row has been laid out.
        waitFor { work.listView().mRecyclerView.findViewHolderForAdapterPosition(position)?.itemView?.also { row = it } != null }
        return row
    }

    /**
     * Waits until the row of [bidId] is bound with its mark button reading [text]: the list has reloaded after a mark
     * (a row touched while the reload empties the list would lose its scroll position).
     */
    private fun markReads(work: WorkFragment, bidId: String, text: Int) = waitFor {
        val list = work.listView().mRecyclerView
        // The position is recomputed on every try, because a reload can refill the list. While the
        // bid is missing it is -1, so no scrolling happens and no holder is found.
        val position = (list.adapter as MainQuoteBidListCommonAdapter).list.orEmpty().indexOfFirst { it.quoteBid!!.id == bidId }
        if (position >= 0) list.scrollToPosition(position)
        list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<Button>(R.id.btn_mark)?.text == work.getString(text)
    }

    @Test
    fun `the work list shows the stand-in's works, filtered and searched`() {
        val work = workTab(api.startMain().get())
        // Unfiltered, the list holds bids 402 and 403 in that order.
        assertEquals(listOf("402", "403"), shown(work, listOf("402", "403")))

        work.requireView().findViewById<View>(R.id.filter_tab).performClick()
        // The hired filter leaves only 403.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_filter_hired).performClick()
        assertEquals(listOf("403"), shown(work, listOf("403")))

        work.requireView().findViewById<View>(R.id.btn_search).performClick()
        // Setting the text, without submitting it, narrows the list to 402.
        work.requireView().findViewById<SearchView>(R.id.search_view).setQuery("冷氣", false)
        assertEquals(listOf("402"), shown(work, listOf("402")))

        // a search that matches nothing shows the empty view of all works
        work.requireView().findViewById<SearchView>(R.id.search_view).setQuery("no such work", false)
        waitFor { work.requireView().findViewById<View>(R.id.no_list_panel).visibility == View.VISIBLE }
        assertEquals(work.getString(R.string.all_request_empty_title),
            work.requireView().findViewById<TextView>(R.id.no_list_title).text.toString())
    }

    @Test
    fun `tapping a work's card opens its chat`() {
        val main = api.startMain().get()
        val work = workTab(main)
        shown(work, listOf("402", "403"))
        // the card that listens for the tap holds the work's texts
        val card = row(work, "402").findViewById<View>(R.id.card_view)
        assertEquals("分離式冷氣安裝兩台", card.findViewById<TextView>(R.id.req_name).text.toString())
        // Drains the activities started while the main screen opened, so the next one read is the
        // card's.
        while (shadowOf(main).nextStartedActivity != null) Unit
        card.performClick()
        assertEquals(ChatActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun `marking and archiving a work is kept by the stand-in`() {
        val work = workTab(api.startMain().get())
        shown(work, listOf("402", "403"))

        row(work, "403").findViewById<Button>(R.id.btn_mark).performClick()
        // Marking stores provider_tag favorite, and unmarking the other bid stores an empty
        // string.
        waitFor { api.store.row("quote_bids", "403")!!.get("provider_tag").asString == "favorite" }
        markReads(work, "403", R.string.cancel_mark) // the list reloaded with the change

        row(work, "402").findViewById<Button>(R.id.btn_mark).performClick()
        waitFor { api.store.row("quote_bids", "402")!!.get("provider_tag").asString == "" }
        markReads(work, "402", R.string.mark)

        // Archiving asks first, and only the dialog's positive button sends it. After that, 403
        // leaves the list and is_provider_archived is 1.
        row(work, "403").findViewById<Button>(R.id.btn_archive).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals(listOf("402"), shown(work, listOf("402")))
        assertEquals("1", api.store.row("quote_bids", "403")!!.get("is_provider_archived").asString)
    }

    @Test
    fun `a restricted pro sees the banner with its reason, and tapping it opens the setting`() {
        // Setting need_pass_identify to 1 before startMain makes the tab show the identity reason.
        api.store.setting("blocked_user_config").asJsonObject.addProperty("need_pass_identify", "1")
        val main = api.startMain().get()
        val banner = workTab(main).requireView().findViewById<View>(R.id.view_restricted_quote)
        waitFor { banner.visibility == View.VISIBLE }
        // the reason stands inside the banner that the tab shows and listens on
        assertEquals(main.getString(R.string.quote_restricted_identity),
            banner.findViewById<TextView>(R.id.text_restricted_quote).text.toString())
        // Drained again, so the banner's tap gives the next started activity.
        while (shadowOf(main).nextStartedActivity != null) Unit
        banner.performClick()
        val setting = shadowOf(main).nextStartedActivity
        assertEquals(MainSettingActivity::class.java.name, setting.component!!.className)
        // The intent must carry the identity page URL under some extra, whichever key that is.
        assertEquals(true, setting.extras!!.keySet().any { setting.extras!!.get(it) == WebUrlList.Type.Identity.url })
    }

    @Test
    fun `a pro with a category limitation sees its banner on the tab, and a touch on it opens the setting`() {
        // the seed's limitation (type 1: identity) flagged for the global message; the pro is not restricted
        api.store.setting("category_limitations").asJsonArray[0].asJsonObject.addProperty("show_global_message", "1")
        // the splash loads the config of a signed-in pro before it opens the main screen
        api.signIn()
        // refreshBlockedUser runs here and its result is awaited, so categoryLimitation is
        // non-empty before startMain.
        Application.instance.refreshBlockedUser()
        waitFor { Application.instance.categoryLimitation.isNotEmpty() }
        val main = api.startMain().get()
        // Selects the works item in the bottom menu before the tab is looked up.
        main.menu.selectedItemId = R.id.action_works
        val banner = workTab(main).requireView().findViewById<View>(R.id.view_category_limitation)
        waitFor { banner.visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.category_limitation_type1),
            banner.findViewById<TextView>(R.id.tv_limitation).text.toString())

        // on the screen: the window laid out at 1080x1920
        layOutScreen(main)
        // Window coordinates of the banner's top-left corner. The check requires the banner to sit
        // wholly inside the 1080x1920 window with a non-zero height.
        val at = IntArray(2).also { banner.getLocationInWindow(it) }
        assertTrue("banner at ${at.toList()} ${banner.width}x${banner.height}",
            banner.isShown && banner.height > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + banner.width <= 1080 && at[1] + banner.height <= 1920)

        // a finger's tap at its centre, through the window
        while (shadowOf(main).nextStartedActivity != null) Unit
        // Unlike the restricted-banner test, the touch goes through the window, so the banner must
        // be the view that takes a touch at that point.
        tap(main, banner)
        val setting = shadowOf(main).nextStartedActivity
        assertEquals(MainSettingActivity::class.java.name, setting.component!!.className)
        assertEquals(true, setting.extras!!.keySet().any { setting.extras!!.get(it) == WebUrlList.Type.Identity.url })
    }
}
