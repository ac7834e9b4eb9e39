/*
 * Walks from the request detail to the quote screen and checks what the quote does to bid 401 in
 * the ApiServerRule store. openQuoteScreen signs in and fetches the bid through the app's own
 * service, so the detail gets the object the app would use. It starts RequestDetailActivity from a
 * bare launcher activity, builds it from the intent that launcher recorded, and follows its next
 * button to RequestQuoteManageActivity. Tests fill the price and note, send, answer the dialogs in
 * order and poll the stored row.
 */
package pro360.com.pro_app.ui.request

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import apistandin.ApiServerRule
import apistandin.await
import com.afollestad.materialdialogs.DialogAction
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.request.RequestTestSupport.app
import pro360.com.pro_app.ui.request.RequestTestSupport.latestDialog
import pro360.com.pro_app.ui.request.RequestTestSupport.login
import pro360.com.pro_app.ui.request.RequestTestSupport.started
import pro360.com.pro_app.ui.request.RequestTestSupport.waitFor

/** Sending a quote (J13): from the request detail's button to what the stand-in then holds. */
@RunWith(RobolectricTestRunner::class)
class RequestQuoteTest {
    @get:Rule val api = ApiServerRule()
    private lateinit var quote: RequestQuoteManageActivity
    /**
     * A getter, so each read sees the store's current row.
     */
    private val bid get() = api.store.row("quote_bids", "401")!!

    @Before
    fun openQuoteScreen() {
        login()
        val quoteBid = app.webServiceManager.quoteBidsService.quoteBidView("401").await().quote_bid
        // A bare activity is the context that RequestDetailActivity.start launches from, so the
        // intent can be read from that activity's shadow.
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        RequestDetailActivity.start(launcher, quoteBid)
        val detail = Robolectric.buildActivity(RequestDetailActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        detail.findViewById<View>(R.id.btn_next).performClick()
        // Passing detail makes started() read the intent recorded on the detail's shadow rather
        // than on the application.
        quote = started(detail, RequestQuoteManageActivity::class.java)
        // the last used template comes first
        waitFor { quote.findViewById<TextView>(R.id.txt_template_title).text.toString().takeIf { it == "Standard clean" } }
    }

    private fun send(note: String) {
        // The note is set before send is clicked so that the send reads it.
        quote.findViewById<EditText>(R.id.edit_price_note).setText(note)
        quote.findViewById<View>(R.id.btn_send).performClick()
    }

    @Test
    fun quoteWithTheTemplatesPriceIsHeldAndOpensTheChat() {
        quote.findViewById<EditText>(R.id.edit_price).setText("2800")
        send("Two staff, Saturday morning.")
        // The first dialog is the fee confirmation; the positive button goes ahead with the send.
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick() // the fee
        // quote_status_id goes from "1" to "2" once the quote is stored. The wait covers the
        // answer arriving on another thread.
        waitFor { bid.get("quote_status_id").asString.takeIf { it == "2" } }
        assertEquals("2800", bid.get("flat_rate_at").asString)
        assertEquals("Two staff, Saturday morning.", bid.get("price_note").asString)
        // the template was changed: not updated, then the chat of the quoted bid opens
        latestDialog().getActionButton(DialogAction.NEGATIVE).performClick()
        started(quote, ChatActivity::class.java)
    }

    @Test
    fun noteWithAPhoneNumberIsRefusedAndNothingIsSent() {
        send("Call me on 0912 345 678")
        // The digits in the note make the screen show txt_message_invalid.
        waitFor { quote.findViewById<View>(R.id.txt_message_invalid).takeIf { it.visibility == View.VISIBLE } }
        // The status stays "1", the value the bid holds before any quote is sent.
        assertEquals("1", bid.get("quote_status_id").asString)
    }
}
