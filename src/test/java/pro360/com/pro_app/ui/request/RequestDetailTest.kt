/*
 * Opens request details the way the app does and checks what they show and send back. open()
 * fetches a bid through the app's quote bid service, lets RequestDetailActivity.start pick the
 * activity class, and builds that class from the recorded intent. This is why a quoted bid comes
 * up as QuoteViewRequestDetailActivity. bid() and makeNewCustomerLead() edit store rows before a
 * screen is opened. Result activities such as RejectRequestActivity and ChatReportActivity are
 * built by hand from the captured intents, and results are handed back with receiveResult.
 */
package pro360.com.pro_app.ui.request

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apistandin.ApiServerRule
import apistandin.await
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.layOutScreen
import pro360.com.pro_app.ui.block.ui.ReportDescriptionFragment
import pro360.com.pro_app.ui.block.ui.ReportOptionFragment
import pro360.com.pro_app.ui.chat.ChatReportActivity
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.request.RequestTestSupport.app
import pro360.com.pro_app.ui.request.RequestTestSupport.fragment
import pro360.com.pro_app.ui.request.RequestTestSupport.login
import pro360.com.pro_app.ui.request.RequestTestSupport.rows
import pro360.com.pro_app.ui.request.RequestTestSupport.started
import pro360.com.pro_app.ui.request.RequestTestSupport.waitFor
import pro360.com.pro_app.ui.request.reject.ReasonListFragment
import pro360.com.pro_app.ui.request.reject.RejectRequestActivity

/** The request detail (J8-J12): reading it, the consumer's record, declining a lead, reporting a new request, a closed case. */
@RunWith(RobolectricTestRunner::class)
class RequestDetailTest {
    @get:Rule val api = ApiServerRule()

    /**
     * Every test starts logged in.
     */
    @Before
    fun signIn() = login()

    /**
     * The !! makes a missing id fail at once. The tests edit the returned row directly to change
     * what the server then serves.
     */
    private fun bid(id: String) = api.store.row("quote_bids", id)!!

    /** The bid as the lists hand it over, opened the way RequestDetailActivity.start does. */
    private fun open(id: String): RequestDetailActivity {
        // Fetched through the app's own service, so the bid passed on has the shape the lists hand
        // over.
        val quoteBid: MyBidsResponseQuoteBid = app.webServiceManager.quoteBidsService.quoteBidView(id).await().quote_bid
        // A bare Activity serves as launcher. start() only records an intent on it, which is read
        // back just below.
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        RequestDetailActivity.start(launcher, quoteBid)
        val intent = shadowOf(launcher).nextStartedActivity
        // The class named in the intent is built rather than RequestDetailActivity itself, because
        // start() may choose a subclass. The unchecked cast covers that.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<RequestDetailActivity>, intent).setup().get()
    }

    /** A lead a consumer sent this pro directly (accept or decline). */
    private fun makeNewCustomerLead(id: String) = bid(id).apply { addProperty("is_narrow_match", "1"); addProperty("narrow_status_id", "1") }

    @Test
    fun detailOpenedFromTheListIsMarkedReadAndShowsTheRequest() {
        MainActivity.startAndChangePage(app, R.id.action_request)
        val main = started(null, MainActivity::class.java)
        val list = main.fragment<MainRequestListFragment>()
        // UltimateRecyclerView wraps its list, and the rows are in its mRecyclerView.
        val rows = list.requireView().findViewById<com.marshalchen.ultimaterecyclerview.UltimateRecyclerView>(R.id.list_request_data).mRecyclerView
        waitFor { rows.rows().takeIf { it > 0 } }
        rows.getChildAt(0).performClick()
        val detail = started(main, RequestDetailActivity::class.java)
        val page = detail.fragment<RequestDetailFragment>()
        assertEquals("三房兩廳居家清潔", page.requireView().findViewById<TextView>(R.id.txt_quote_title).text.toString())
        // Opening the detail must set is_provider_readed to "1" on bid 401 in the store.
        waitFor { bid("401").get("is_provider_readed").asString.takeIf { it == "1" } }
        // the form's answers from the work requirement
        val answers = page.requireView().findViewById<RecyclerView>(R.id.list)
        // Exactly two answer rows must be bound.
        waitFor { answers.adapter?.itemCount?.takeIf { it == 2 } }
    }

    @Test
    fun quotedRequestOpensTheQuotedViewWithTheConsumersRecord() {
        // another pro's dislike of consumer 202, newer than the seed's like
        synchronized(api.store) { api.store.insert("consumer_reviews", com.google.gson.JsonParser.parseString("""{"requestor_user_id": "202", "provider_user_id": "102",
            "title": "搬家", "note": "Cancelled on the day.", "score": "0", "is_hired": "0", "is_provider_refunded": "0", "created": "2024-03-25 10:00:00"}""").asJsonObject) }
        val detail = open("402")
        // For the quoted bid 402, open() must have built the quoted view subclass.
        assertTrue(detail is QuoteViewRequestDetailActivity)
        assertEquals(app.getString(R.string.go_to_chat_room), detail.findViewById<Button>(R.id.btn_next).text.toString())
        // consumer 202 has two requests: the record tab says so, as its page does
        val tabs = detail.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        // Tab 1's label is require_record formatted with the count "2".
        waitFor { tabs.getTabAt(1)?.text?.toString()?.takeIf { it == app.getString(R.string.require_record, "2") } }
        detail.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        val record = detail.fragment<ReviewConsumersFragment>()
        // its page: the two requests in total and the two reviews, the dislike then the like
        waitFor { record.requireView().findViewById<TextView>(R.id.tv_require).text.toString().takeIf { it == app.getString(R.string.require_record_total, "2") } }
        val reviews = record.requireView().findViewById<RecyclerView>(R.id.rv_rating_lists)
        waitFor { reviews.rows().takeIf { it == 2 } }
        // createdFromResId tells which drawable each row set: row 0 ic_dislike from the inserted
        // score 0, and row 1 ic_like.
        assertEquals(listOf(R.drawable.ic_dislike, R.drawable.ic_like),
            (0..1).map { shadowOf(reviews.getChildAt(it).findViewById<android.widget.ImageView>(R.id.img_rating).drawable).createdFromResId })
        // the other pros' score: half of them liked the consumer, the middle level
        assertEquals(app.getString(R.string.recommendation_good), record.requireView().findViewById<TextView>(R.id.tv_recommendation).text.toString())
    }

    @Test
    fun tenReviewsOfTheConsumerStayListedAfterScrollingToTheEnd() {
        // consumer 202 has ten reviews: one full page, then an empty second one
        synchronized(api.store) { repeat(9) { api.store.insert("consumer_reviews", apistandin.obj("requestor_user_id" to "202", "provider_user_id" to "102", "title" to "搬家",
            "note" to "", "score" to "1", "is_hired" to "0", "is_provider_refunded" to "0", "created" to "2024-02-1$it 10:00:00")) } }
        val detail = open("402")
        detail.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        val record = detail.fragment<ReviewConsumersFragment>()
        val reviews = record.requireView().findViewById<RecyclerView>(R.id.rv_rating_lists)
        // All ten reviews must be bound before scrolling.
        waitFor { reviews.adapter?.itemCount?.takeIf { it == 10 } }
        // at the end of the page (all ten fit on the screen), the window's next scroll makes it ask for more reviews, and there are none
        layOutScreen(detail)
        val scroll = record.requireView().findViewById<View>(R.id.scroll_view)
        // dispatchOnScrollChanged is called through reflection to fire the scroll listeners
        // without a real scroll.
        android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        // blockingFirst reads the latest review page. An empty quote_review_consumers list shows
        // that the second page came back with nothing.
        waitFor { detail.viewModel.reviewConsumers().blockingFirst().data.quote_review_consumers?.takeIf { it.isEmpty() } }
        assertEquals(View.VISIBLE, record.requireView().findViewById<View>(R.id.rl_rating_list).visibility)
        // The empty page leaves the list section shown and all ten rows in place.
        assertEquals(10, reviews.rows())
    }

    @Test
    fun declinedLeadSendsTheChosenReasonAndBackOnTheFirstPageLeaves() {
        // Bid 401 becomes a direct lead, so the detail's cancel button declines it.
        makeNewCustomerLead("401")
        val detail = open("401")
        detail.findViewById<View>(R.id.btn_cancel).performClick()
        // Robolectric only records the reject screen's intent, so RejectRequestActivity is built
        // from it by hand.
        val request = shadowOf(detail).nextStartedActivityForResult
        val reject = Robolectric.buildActivity(RejectRequestActivity::class.java, request.intent).setup().get()
        val next = reject.findViewById<Button>(R.id.btn_next)
        assertFalse(next.isEnabled) // no reason picked yet
        // Picks the reason at index on the current list, waits until Next is enabled and clicks
        // it. It then idles the main looper so the page change or finish has run before the next
        // check.
        fun pick(index: Int) {
            val list = reject.fragment<ReasonListFragment>().requireView().findViewById<RecyclerView>(R.id.list_reason)
            waitFor { list.rows().takeIf { it > index } }
            list.getChildAt(index).findViewById<RadioButton>(R.id.rb_item).performClick()
            waitFor { next.isEnabled.takeIf { it } }
            next.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        pick(0) // location
        // After the first pick, Next turns into the send button.
        assertEquals(app.getString(R.string.action_send), next.text.toString())
        pick(0) // too far
        assertTrue(reject.isFinishing)
        // The expected text is item 0 of the second-level location array, the list the second pick
        // used.
        val reason = app.resources.getStringArray(R.array.reject_reason_second_location)[0]
        assertEquals(reason, shadowOf(reject).resultIntent.getStringExtra("reason"))
        // The reject result is handed back to the detail by hand, and the detail then sends the
        // decline.
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(reject).resultIntent)
        // Declining sets narrow_status_id to "3" in the store.
        waitFor { bid("401").get("narrow_status_id").asString.takeIf { it == "3" } }
        // The stored reason carries a "reason:" prefix, which is removed before comparing.
        assertEquals(reason, bid("401").get("reason").asString.removePrefix("reason:"))

        // back on the first page of a new decline closes it without a reason
        val again = Robolectric.buildActivity(RejectRequestActivity::class.java, request.intent).setup().get()
        again.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(again.isFinishing)
    }

    @Test
    fun newRequestIsReportedUnderATopicOfNewRequests() {
        val detail = open("401")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // performIdentifierAction is true only when the report item was handled.
        assertTrue(detail.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_case_report, 0))
        val report = Robolectric.buildActivity(ChatReportActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        // the topics of a new request's report, then the chosen topic's finer reasons
        val topics = report.fragment<ReportOptionFragment>().requireView().findViewById<RecyclerView>(R.id.rv_report_type_option)
        // A new request's report offers three topics.
        waitFor { topics.rows().takeIf { it == 3 } }
        assertEquals("Fake or test request", topics.getChildAt(0).findViewById<TextView>(R.id.tv_type).text.toString())
        topics.getChildAt(0).performClick()
        // Clicking a topic replaces the list with its finer reasons, two for the first topic.
        waitFor { topics.rows().takeIf { it == 2 } }
        topics.getChildAt(1).performClick()
        val description = report.fragment<ReportDescriptionFragment>().requireView()
        description.findViewById<android.widget.EditText>(R.id.edit_message).setText("Nobody answers the number in the request.")
        description.findViewById<View>(R.id.btn_send).performClick()
        val sent = waitFor { synchronized(api.store) { api.store.rows("quote_reports").firstOrNull() } }
        // The report row holds request 301, type 3, topic 21, sub-topic 212 and the typed message.
        assertEquals(listOf("301", "3", "21", "212", "Nobody answers the number in the request."),
            listOf("quote_request_id", "type", "quote_report_topic_id", "quote_report_sub_topic_id", "message").map { sent.get(it).asString })
        // The final title shows once the report has been sent.
        waitFor { description.findViewById<View>(R.id.tv_final_title).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun closedLeadShowsTheClosedNoticeWhoseNextLeadsBackToRequests() {
        makeNewCustomerLead("401")
        // Closing request 301 is what makes bid 401's detail hand over to RequestCloseActivity.
        api.store.row("quote_requests", "301")!!.addProperty("is_closed", "1")
        val detail = open("401")
        val closed = started(detail, RequestCloseActivity::class.java)
        closed.findViewById<View>(R.id.btn_next).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(closed).nextStartedActivity.component!!.className)
        // Next both starts MainActivity and finishes the closed notice.
        assertTrue(closed.isFinishing)
    }
}
