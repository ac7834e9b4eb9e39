/*
 * Robolectric tests that drive the chat screens against ApiServerRule, a local API server. The
 * tests read and edit its store while holding the store's lock. Each test logs in as the pro, then
 * opens a chat the way the app does: a host activity calls ChatActivity.start, and the captured
 * intent builds the chat. The test acts through views, menu items and dialogs, then waits until
 * the server's rows and the screen agree. waitFor idles the main looper and polls until a value
 * appears or 15 seconds pass, so responses from other threads get to land. Rows are Gson objects
 * read through str.
 */
package pro360.com.pro_app.ui.chat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apistandin.ApiServerRule
import apistandin.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.Application
import pro360.com.pro_app.BuildConfig
import pro360.com.pro_app.R
import pro360.com.pro_app.layOutScreen
import pro360.com.pro_app.tap
import pro360.com.pro_app.ui.chat.safepay.EditPaymentActivity
import pro360.com.pro_app.ui.chat.safepay.PaymentRecordListActivity
import pro360.com.pro_app.ui.chat.canmessage.CanMessageListActivity
import pro360.com.pro_app.ui.chat.canmessage.EditCanMessageActivity
import pro360.com.pro_app.ui.chat.canmessage.HalfCanMessageListAdapter
import pro360.com.pro_app.ui.SplashActivity
import pro360.com.pro_app.ui.tips.TipsViewActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    /**
     * A JUnit rule, so the server and its store are prepared around each test.
     */
    @get:Rule val api = ApiServerRule()
    private val app: Application get() = RuntimeEnvironment.getApplication() as Application

    @Before
    fun login() {
        // Logs in with the pro account the server knows. The assert stops the test at once if the
        // response does not set up auth, since every later request needs it.
        val login = app.authManager.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()
        assertTrue(app.authManager.checkAndSetupAuthByUsersValidateUserResponse(login))
    }

    /**
     * Each pass idles the main looper so posted callbacks and LiveData updates run, then asks get
     * again. A null result, including one dropped by takeIf, keeps waiting. After 15,000 ms, check
     * throws "timed out".
     */
    private fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            // A short sleep between polls lets responses from other threads arrive.
            Thread.sleep(10)
        }
    }

    /** The chat of a bid, opened the way the work list opens it. */
    private fun open(bidId: String): ChatActivity = openScreen(bidId).get()

    private fun openScreen(bidId: String): org.robolectric.android.controller.ActivityController<ChatActivity> {
        // The bid is fetched from the server first, because ChatActivity.start takes the bid
        // object rather than an id.
        val bid = app.webServiceManager.quoteBidsService.quoteBidView(bidId).await().quote_bid
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ChatActivity.start(host, bid)
        val intent = shadowOf(host).nextStartedActivity
        // Returns the controller instead of the activity, so a test can recreate, pause or stop
        // the chat.
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
    }

    /**
     * Collects the text of every TextView under view, depth first and in child order. Other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * Reads while holding the store's lock, since server threads write the store. The !! fails the
     * test if the row is absent.
     */
    private fun row(table: String, id: String) = synchronized(api.store) { api.store.row(table, id)!! }

    @Test
    fun chatRoomShowsTheConversationAndMarksItRead() {
        val chat = open("402")
        val shown = waitFor { texts(chat.binding.messagesList).takeIf { it.contains("Yes, Saturday 10:00 works.") } }
        assertTrue(shown.contains("Can you come on Saturday?"))
        assertEquals("大同", chat.supportActionBar!!.title)
        // Waits until the server records a read time later than the given moment. Comparing as
        // text works because the yyyy-MM-dd HH:mm:ss format sorts in time order.
        waitFor { row("quote_bids", "402").get("provider_last_read_on").asString.takeIf { it > "2024-04-21 08:00:00" } }
    }

    @Test
    fun aTouchOnTheQuoteTipsRowOpensTips() {
        // the app's start caches the stand-in's tips, as it does before the work tab
        app.getSharedPreferences("PREF", 0).edit().putInt("FIRST_LAUNCH_VERSION", BuildConfig.VERSION_CODE).commit()
        // The splash screen is started from the launcher intent, as a user would start the app.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Waits until the TIPS preferences hold a last_modified value before the chat is opened.
        waitFor { app.getSharedPreferences("TIPS", 0).getString("last_modified", null) }
        val chat = open("402")
        // the quote's row carries the tips panel: its words are what the finger touches
        val tips = waitFor { layOutScreen(chat); chat.binding.messagesList.findViewById<TextView>(R.id.text_tips_title)?.takeIf { it.isShown } }
        // The row's title must be the chat_quote_tips string before it is touched.
        assertEquals(chat.getString(R.string.chat_quote_tips), tips.text.toString())
        tap(chat, tips)
        val started = shadowOf(chat).nextStartedActivity
        assertEquals(TipsViewActivity::class.java.name, started?.component?.className)
        // the Tips screen shows the topic the chat names, and its tips
        val screen = Robolectric.buildActivity(TipsViewActivity::class.java, started).setup().get()
        // The Tips screen's toolbar shows the topic title, and its list shows two tips in order.
        assertEquals("Before the consumer reads your quote", screen.findViewById<TextView>(R.id.text_toolbar_title).text.toString())
        val list = screen.findViewById<View>(R.id.recycler_tips)
        assertEquals(listOf("Write a first message that gets read", "Show what your price covers"),
            waitFor { layOutScreen(screen); texts(list).takeIf { it.isNotEmpty() } })
    }

    /**
     * Filters under the store's lock, so the matching rows are taken from one consistent state.
     */
    private fun rows(table: String, where: (com.google.gson.JsonObject) -> Boolean) = synchronized(api.store) { api.store.rows(table).filter(where) }
    /**
     * The texts of a bid's messages are the param1 of its quote_activities rows with type_id "22".
     */
    private fun messages(bidId: String) = rows("quote_activities") { it.str("quote_bid_id") == bidId && it.str("type_id") == "22" }.map { it.str("param1") }
    /**
     * Maps both a missing field and a JSON null to Kotlin null, so the takeIf waits can treat them
     * alike.
     */
    private fun com.google.gson.JsonObject.str(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString
    /**
     * The latest dialog, or null while none is shown or it is not a MaterialDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as? MaterialDialog
    /**
     * Waits for a MaterialDialog, then clicks its positive button. This is the confirm step of
     * hire, review, archive, call and quote switching.
     */
    private fun confirm() = waitFor { dialog() }.getActionButton(DialogAction.POSITIVE).performClick()

    /** Hands [data] back to [activity] as the result of the screen it started for a result. */
    private fun answer(activity: Activity, data: Intent?, code: Int = Activity.RESULT_OK) =
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, code, data)

    @Test
    fun sentMessageIsHeldByTheServerAndShownAndABlankOneIsRefused() {
        val chat = open("402")
        waitFor { texts(chat.binding.messagesList).takeIf { it.contains("Yes, Saturday 10:00 works.") } }
        chat.binding.input.inputEditText.setText("See you on Saturday")
        chat.binding.input.button.performClick()
        // The message must first be stored on the server, and then appear in the list.
        waitFor { messages("402").takeIf { "See you on Saturday" in it } }
        waitFor { texts(chat.binding.messagesList).takeIf { "See you on Saturday" in it } }
        // blank text: the server refuses it and the screen says so
        chat.binding.input.inputEditText.setText("   ")
        chat.binding.input.button.performClick()
        // The refusal's text appears in the dialog's content view.
        assertEquals("Empty message", waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString() })
        // Still 3: the room's 2 messages plus the one sent above. The blank post added no row.
        assertEquals(3, messages("402").size)
    }

    @Test
    fun aMessageTheServerDidNotTakeIsNotShownAsSent() {
        val chat = open("402")
        waitFor { texts(chat.binding.messagesList).takeIf { it.contains("Yes, Saturday 10:00 works.") } }
        // the session ends on the server, so the post is refused
        synchronized(api.store) { api.store.sessions.clear() }
        chat.binding.input.inputEditText.setText("See you on Saturday")
        chat.binding.input.button.performClick()
        // The view model's failure event marks the end of the refused post.
        waitFor { chat.viewModel.postMessageFailureEvent.value }
        assertTrue("See you on Saturday" !in texts(chat.binding.messagesList))
        // Still the 2 messages the room holds, so nothing was stored.
        assertEquals(2, messages("402").size)
    }

    @Test
    fun messagesWithoutACreatedTimeAreStillShown() {
        // Blanks the created field of two message rows before the chat loads them.
        edit("quote_activities", "511", "created" to "")
        edit("quote_activities", "512", "created" to "")
        val chat = open("402")
        val shown = waitFor { layOutScreen(chat); texts(chat.binding.messagesList).takeIf { it.contains("Yes, Saturday 10:00 works.") } }
        assertTrue(shown.contains("Can you come on Saturday?"))
    }

    @Test
    fun pickedPhotoIsPreviewedUploadedAndPostedAsAMessage() {
        val chat = open("402")
        // A 40x30 PNG written to the cache directory. Its file uri is handed back as the picker's
        // result below.
        val photo = File(app.cacheDir, "site.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        chat.binding.input.attachmentButton.performClick()
        chat.binding.btnPhoto.performClick()
        // Answers the request started by btnPhoto with the file's uri; the chat then starts the
        // preview for a result.
        answer(chat, Intent().setData(Uri.fromFile(photo)))
        val previewIntent = shadowOf(chat).nextStartedActivityForResult
        val preview = Robolectric.buildActivity(PhotoPreviewActivity::class.java, previewIntent.intent).setup().get()
        preview.findViewById<View>(R.id.btn_ok).performClick()
        // Passes the preview's own result code and intent back to the chat, as happens when the
        // preview finishes.
        shadowOf(chat).receiveResult(previewIntent.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        // The upload's url is also the text of the posted message, so the next wait looks for it
        // among the bid's messages.
        val url = waitFor { rows("uploads") { true }.firstOrNull()?.str("url") }
        waitFor { messages("402").takeIf { url in it } }
    }

    @Test
    fun pickedFileIsUploadedAndPostedAsAMessage() {
        val chat = open("402")
        val file = File(app.cacheDir, "plan.txt").apply { writeText("floor plan") }
        chat.binding.btnFile.performClick()
        answer(chat, Intent().setData(Uri.fromFile(file)))
        val upload = waitFor { rows("uploads") { true }.firstOrNull() }
        // The server keeps uploaded files by name as a pair whose second part is the bytes. Those
        // bytes must match the text written above.
        assertEquals("floor plan", String(synchronized(api.store) { api.store.files[upload.str("name")]!!.second }))
        waitFor { messages("402").takeIf { upload.str("url") in it } }
    }

    @Test
    fun hireReviewAndArchiveAreKeptByTheServer() {
        val chat = open("402")
        waitFor { texts(chat.binding.messagesList).takeIf { it.isNotEmpty() } }
        chat.binding.btnRequestHire.performClick()
        confirm()
        // Hire is confirmed once the server's provider_status_id for bid 402 reads "3".
        waitFor { row("quote_bids", "402").str("provider_status_id").takeIf { it == "3" } }
        chat.binding.btnRequestReview.performClick()
        confirm()
        // Any review_requested_at value ends the wait.
        waitFor { row("quote_bids", "402").str("review_requested_at") }
        shadowOf(chat).clickMenuItem(R.id.menu_archive)
        confirm()
        waitFor { row("quote_bids", "402").str("is_provider_archived").takeIf { it == "1" } }
        // Confirming the archive also finishes the chat.
        waitFor { chat.isFinishing.takeIf { it } }
    }

    @Test
    fun quickReplyIsAppliedToTheInputAndANewOneNeedsContent() {
        val chat = open("402")
        chat.binding.input.btnCanMessage.performClick()
        // The quick reply panel must be visible right after the button click.
        assertEquals(View.VISIBLE, chat.binding.listHalfCanMessage.visibility)
        // The holder at position 0 carries both the apply and the add buttons.
        val first = waitFor { chat.binding.listHalfCanMessage.findViewHolderForAdapterPosition(0) as? HalfCanMessageListAdapter.HalfViewHolder }
        first.btn_apply.performClick()
        // Apply puts the reply's text into the input field.
        assertEquals("Thank you for your request, I will reply soon.", chat.binding.input.inputEditText.text.toString())
        // a new quick reply from the add card goes through the full list to the editor
        first.btn_add.performClick()
        // Each hop reads the intent the previous screen started for a result and builds the next
        // screen from it.
        val list = Robolectric.buildActivity(CanMessageListActivity::class.java, shadowOf(chat).nextStartedActivityForResult.intent).setup().get()
        val editor = Robolectric.buildActivity(EditCanMessageActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        editor.findViewById<View>(R.id.btn_save).performClick()
        // Saving with empty content shows the please_check_content_title dialog.
        assertEquals(editor.getString(R.string.please_check_content_title), waitFor { dialog()?.titleView?.text?.toString() })
        editor.findViewById<android.widget.EditText>(R.id.edit_content).setText("I can come tomorrow morning.")
        editor.findViewById<View>(R.id.btn_save).performClick()
        // With content, the save reaches the server's can_messages table, and the editor closes.
        waitFor { rows("can_messages") { it.str("content") == "I can come tomorrow morning." }.firstOrNull() }
        waitFor { editor.isFinishing.takeIf { it } }
    }

    @Test
    fun callButtonReceivesTheConsumersPhoneAndARequestWithoutOneIsRefused() {
        val chat = open("401")
        // Bid 401's consumer has a phone on the server; bid 402's consumer has none.
        shadowOf(chat).clickMenuItem(R.id.action_call)
        confirm()
        // The server records that the pro received the phone before the number is shown.
        waitFor { row("quote_bids", "401").str("is_provider_received_phone").takeIf { it == "1" } }
        // ifEmpty turns a blank phone field into null, so the wait goes on until the number is
        // filled in.
        val phone = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.customView?.findViewById<TextView>(R.id.text_phone_no)?.text?.toString()?.ifEmpty { null } }
        assertEquals("0922000201", phone)
        // the consumer of 402 left no phone: the server refuses and the screen says so
        val other = open("402")
        // For the second chat, the dial dialog is opened through the view model instead of the
        // menu.
        other.viewModel.showDialDialog()
        confirm()
        // The startsWith filter skips any earlier dialog and waits for the refusal's text.
        assertEquals("The consumer left no phone number", waitFor { dialog()?.contentView?.text?.toString()?.takeIf { it.startsWith("The consumer") } })
    }

    @Test
    fun voiceCallShowsTheStatusTheSocketPushes() {
        val chat = open("401")
        // The dial button is used only once the chat's callStatus is DIAL.
        waitFor { chat.binding.imgDial.takeIf { chat.callStatus == com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid.CallStatus.DIAL } }
        chat.binding.imgDial.performClick()
        waitFor { dialog()?.customView?.findViewById<View>(R.id.btn_positive) }.performClick()
        // A pro_phone_no on the call row shows the server accepted the call request.
        waitFor { rows("quote_bid_calls") { it.str("quote_bid_id") == "401" }.first().str("pro_phone_no") }
        val title = { chat.wsCallStatusBinding?.tvWsStatusTitle?.text?.toString() }
        // The status window first shows ws_status_title0.
        waitFor { title()?.takeIf { it == chat.getString(R.string.ws_status_title0) } }
        // The server pushes status "8" for bid 401. The title must switch to ws_status_title8
        // while the window stays showing.
        api.server.pushCallStatus("401", "8")
        waitFor { title()?.takeIf { it == chat.getString(R.string.ws_status_title8) } }
        assertTrue(chat.wsCallStatus!!.isShowing)
    }

    @Test
    fun appointmentTimeIsBookedOnTheServer() {
        // Sets contact_call_status to "3" on request 301; the next wait then expects callStatus to
        // be APPOINTMENT.
        synchronized(api.store) { api.store.row("quote_requests", "301")!!.addProperty("contact_call_status", "3") }
        val chat = open("401")
        waitFor { chat.binding.imgDial.takeIf { chat.callStatus == com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid.CallStatus.APPOINTMENT } }
        chat.binding.imgDial.performClick()
        waitFor { dialog()?.customView?.findViewById<View>(R.id.btn_appointment_positive) }.performClick()
        // The chosen time is read before confirming, so the stored call_appointment_time can be
        // compared with it.
        val chosen = chat.currentTime
        waitFor { dialog()?.customView?.findViewById<View>(R.id.btn_positive) }.performClick()
        waitFor { rows("quote_bid_calls") { it.str("quote_bid_id") == "401" }.first().str("call_appointment_time")?.takeIf { it == chosen } }
        // The booking ends on the dialog_appointment_complete_title dialog.
        waitFor { dialog()?.customView?.findViewById<TextView>(R.id.tv_error_title)?.text?.toString()?.takeIf { it == chat.getString(R.string.dialog_appointment_complete_title) } }
    }

    private fun edit(table: String, id: String, vararg values: Pair<String, String>) =
        synchronized(api.store) { api.store.row(table, id)!!.apply { values.forEach { (k, v) -> addProperty(k, v) } } }

    /** Clicks row [position] of the list in the latest bottom sheet. */
    private fun pickInSheet(position: Int) {
        val list = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // Waits until the sheet's list has bound that position, then clicks its row.
        waitFor { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    @Test
    fun reserveTimeIsBookedWithinTheServiceHours() {
        synchronized(api.store) {
            // Gives service 11 a 09:00 to 18:00 slot under each allow_week_time key from 1 to 7,
            // and allow_capacity "1".
            api.store.row("quote_services", "11")!!.add("schedule_match", com.google.gson.JsonParser.parseString(
                """{"allow_week_time": {${(1..7).joinToString { "\"$it\": [{\"begin\": \"09:00\", \"end\": \"18:00\"}]" }}}, "allow_capacity": "1"}"""))
        }
        val chat = open("402")
        waitFor { texts(chat.binding.messagesList).takeIf { it.isNotEmpty() } }
        shadowOf(chat).clickMenuItem(R.id.menu_reserve_time)
        val reserve = Robolectric.buildActivity(ServiceReservesPeriodActivity::class.java, waitFor { shadowOf(chat).nextStartedActivity }).setup().get()
        // Two days ahead, so the day is in the future; the month requested is the month of that
        // day.
        val day = java.time.LocalDate.now().plusDays(2)
        reserve.getServiceReservesPeriod(java.time.YearMonth.from(day))
        // Waits until the loaded period has an entry for that day before selecting it.
        waitFor { reserve.viewModel.mldServiceReservesPeriod.value?.get(day.toString()) }
        reserve.viewModel.mldSelectedDate.value = day
        fun pick(field: Int, time: String) {
            reserve.findViewById<View>(field).performClick()
            val picker = ShadowDialog.getLatestDialog()
            val numbers = picker.findViewById<com.shawnlin.numberpicker.NumberPicker>(R.id.numberpicker)
            // Sets the picker to the index of the wanted time among its displayed values, then
            // confirms with tv_enter.
            numbers.value = numbers.displayedValues.indexOf(time)
            picker.findViewById<View>(R.id.tv_enter).performClick()
        }
        // outside the service's hours: the times are refused
        pick(R.id.ll_start_time, "19:00"); pick(R.id.ll_end_time, "20:00")
        // 19:00 to 20:00 falls after the 18:00 end, so Add stays disabled.
        assertEquals(false, reserve.findViewById<View>(R.id.btn_add).isEnabled)
        pick(R.id.ll_start_time, "10:00"); pick(R.id.ll_end_time, "11:30")
        reserve.findViewById<View>(R.id.btn_add).performClick()
        // Begin and end are stored as the day plus the time with seconds, and tied to bid 402.
        waitFor { rows("reserves") { it.str("begin") == "$day 10:00:00" && it.str("end") == "$day 11:30:00" && it.str("quote_bid_id") == "402" }.firstOrNull() }
        waitFor { reserve.isFinishing.takeIf { it } }
    }

    @Test
    fun safePayRecordsAreListedAndANewPaymentIsRequested() {
        val chat = open("402")
        waitFor { texts(chat.binding.messagesList).takeIf { it.isNotEmpty() } }
        shadowOf(chat).clickMenuItem(R.id.menu_payment_record_list)
        val records = Robolectric.buildActivity(PaymentRecordListActivity::class.java, waitFor { shadowOf(chat).nextStartedActivity }).setup().get()
        // Searches the whole window, so the existing payment's title is found wherever the list
        // draws it.
        waitFor { texts(records.window.decorView).takeIf { "AC installation" in it } }
        records.findViewById<View>(R.id.btn_safe_pay).performClick()
        val form = Robolectric.buildActivity(EditPaymentActivity::class.java, waitFor { shadowOf(records).nextStartedActivity }).setup().get()
        // Answers the request the form starts for a result, with no data, before its fields are
        // filled.
        answer(form, null)
        form.findViewById<android.widget.EditText>(R.id.edit_title).setText("Extra piping")
        // A title alone leaves Next disabled; adding an amount enables it.
        assertEquals(false, form.findViewById<View>(R.id.btn_next).isEnabled)
        form.findViewById<android.widget.EditText>(R.id.edit_amount).setText("800")
        assertEquals(true, form.findViewById<View>(R.id.btn_next).isEnabled)
        form.findViewById<View>(R.id.btn_next).performClick()
        // The payment row stores the title, the amount as text, and the bid.
        waitFor { rows("payments") { it.str("title") == "Extra piping" && it.str("amount") == "800" && it.str("quote_bid_id") == "402" }.firstOrNull() }
        waitFor { form.isFinishing.takeIf { it } }
    }

    @Test
    fun requestedPaymentsCardAsksThenCancelsTheRequest() {
        // the pro requests a payment from the chat's safe-pay button
        val first = open("402")
        first.binding.input.attachmentButton.performClick()
        first.binding.btnSafePay.performClick()
        val form = Robolectric.buildActivity(EditPaymentActivity::class.java, waitFor { shadowOf(first).nextStartedActivity }).setup().get()
        answer(form, null)
        form.findViewById<android.widget.EditText>(R.id.edit_title).setText("Extra piping")
        form.findViewById<android.widget.EditText>(R.id.edit_amount).setText("800")
        form.findViewById<View>(R.id.btn_next).performClick()
        waitFor { form.isFinishing.takeIf { it } }
        // back in the chat: the request's row and its card
        val chat = open("402")
        waitFor { findText(chat.binding.messagesList, "Payment requested: Extra piping Read") }
        tap(chat, waitFor { findText(chat.binding.messagesList, "Cancel request") })
        val ask = waitFor { dialog()?.takeIf { it.titleView.text.toString() == "Cancel this payment request?" } }
        // The dialog names the amount, formatted as $800, and the payment title.
        assertEquals("The consumer will no longer be able to pay $800 for Extra piping.", ask.contentView!!.text.toString())
        tap(ask.window!!, ask.getActionButton(DialogAction.POSITIVE))
        // stored as the app reads it: 7, the payment request cancelled
        waitFor { row("payments", "852").str("payment_status_id").takeIf { it == "7" } }
        // reloaded, the card says so and offers no action
        waitFor { findText(chat.binding.messagesList, "Request cancelled") }
    }

    // a screen that holds the whole room (1080x1920, as layOutScreen), so the quote's row is laid out with its card hidden
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun paymentRequestMadeInTheChatShowsItsCardAtOnceAndItsCancelIsTouched() {
        val bid = app.webServiceManager.quoteBidsService.quoteBidView("402").await().quote_bid
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ChatActivity.start(host, bid)
        val room = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // The controller is kept, so the chat can be paused, stopped and restarted below.
        val chat = room.get()
        // The tips title must show before the attach button is touched, so the room has loaded.
        waitFor { chat.binding.messagesList.findViewById<TextView>(R.id.text_tips_title)?.takeIf { it.isShown } }
        // attach, Safe pay, the form: the chat goes to the back while the form is on top
        tap(chat, chat.binding.input.attachmentButton)
        tap(chat, chat.binding.btnSafePay)
        val form = Robolectric.buildActivity(EditPaymentActivity::class.java, waitFor { shadowOf(chat).nextStartedActivity }).setup().get()
        // Pauses and stops the chat, as happens when the form covers it.
        room.pause().stop()
        answer(form, null)
        form.findViewById<android.widget.EditText>(R.id.edit_title).setText("Drain pump fitting")
        form.findViewById<android.widget.EditText>(R.id.edit_amount).setText("3180")
        tap(form, form.findViewById(R.id.btn_next))
        waitFor { form.isFinishing.takeIf { it } }
        // single fails unless exactly one payment matches; its id is then used for the status
        // check.
        val id = rows("payments") { it.str("title") == "Drain pump fitting" && it.str("amount") == "3180" && it.str("quote_bid_id") == "402" }.single().str("id")!!
        // back in the chat: the refresh brings the card, drawn with its size
        room.restart().start().resume()
        val cancel = waitFor { findText(chat.binding.messagesList, "Cancel request") }
        layOutScreen(chat)
        val card = chat.binding.messagesList.findViewById<View>(R.id.card_req_payment)
        // A width and height above zero show the card and its button were laid out, not only
        // bound.
        assertTrue("card ${card.width}x${card.height}", card.width > 0 && card.height > 0)
        assertTrue("Cancel request ${cancel.width}x${cancel.height}", cancel.width > 0 && cancel.height > 0)
        tap(chat, cancel)
        val ask = waitFor { dialog()?.takeIf { it.titleView.text.toString() == "Cancel this payment request?" } }
        tap(ask.window!!, ask.getActionButton(DialogAction.POSITIVE))
        waitFor { row("payments", id).str("payment_status_id").takeIf { it == "7" } }
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun paymentThatComesInOnARefreshShowsItsCardAndItsRecordsAreTouched() {
        val chat = open("402")
        waitFor { chat.binding.messagesList.findViewById<TextView>(R.id.text_tips_title)?.takeIf { it.isShown } }
        // the consumer pays: the stand-in holds the payment (2, paid) and its chat row; the app's chat push refreshes the room
        synchronized(api.store) {
            // Copies payment 851 without its id and created fields, then changes the title and
            // amount. The inserted row's id becomes param1 of the chat row below.
            val paid = api.store.insert("payments", row("payments", "851").deepCopy().apply { remove("id"); remove("created"); addProperty("title", "Bathroom fan replacement"); addProperty("amount", "2380") })
            api.store.insert("quote_activities", com.google.gson.JsonParser.parseString("""{"quote_bid_id": "402", "type_id": "61", "action_user_id": "202", "param1": "${paid.str("id")}", "param2": "payment"}""").asJsonObject)
        }
        // The chat-update broadcast is limited to the app's own package.
        chat.sendBroadcast(Intent(pro360.com.pro_app.notification.FCMMessageService.NOTIFICATION_UPDATE_CHAT).setPackage(chat.packageName))
        val title = waitFor { findText(chat.binding.messagesList, "Bathroom fan replacement") }
        // Walks up the parents from the title to the card_payment view that holds it.
        val card = generateSequence(title as View) { it.parent as? View }.first { it.id == R.id.card_payment }
        layOutScreen(chat)
        // The amount 2380 appears on the card as $2,380, together with the paid status texts.
        assertTrue(texts(card).containsAll(listOf("$2,380", "Paid", "The consumer paid")))
        assertTrue("card ${card.width}x${card.height}", card.width > 0 && card.height > 0)
        tap(chat, card.findViewById(R.id.panel_payment_record))
        // Touching the record panel starts PaymentRecordActivity.
        assertEquals(pro360.com.pro_app.ui.chat.safepay.PaymentRecordActivity::class.java.name, waitFor { shadowOf(chat).nextStartedActivity }.component!!.className)
    }

    @Test
    fun reportIsSentOnlyWithinThirtyDaysAndWithAReasonAndText() {
        val chat = open("402")
        waitFor { texts(chat.binding.messagesList).takeIf { it.isNotEmpty() } }
        shadowOf(chat).clickMenuItem(R.id.menu_report)
        // Before the edit below, the report menu is refused with cant_report_issue.
        assertEquals(chat.getString(R.string.cant_report_issue), waitFor { dialog()?.titleView?.text?.toString() })
        // Moves quote_sent_on to three days before now; 86,400,000 ms is one day.
        edit("quote_bids", "402", "quote_sent_on" to apistandin.Store.now(-3 * 86_400_000L))
        // Reloads the chat's data, so the new quote_sent_on reaches the screen.
        chat.viewModel.updtaeData()
        waitFor { chat.quoteBid.quoteBid?.quote_sent_on?.takeIf { it > "2024-05" } }
        shadowOf(chat).clickMenuItem(R.id.menu_report)
        val started = waitFor { shadowOf(chat).nextStartedActivityForResult }
        val report = Robolectric.buildActivity(ChatReportActivity::class.java, started.intent).setup().get()
        report.findViewById<View>(R.id.btn_send).performClick()
        // Sending before choosing a reason shows report_no_write_reason_message.
        assertEquals(report.getString(R.string.report_no_write_reason_message), waitFor { dialog()?.titleView?.text?.toString() })
        report.findViewById<View>(R.id.btn_type).performClick()
        // Chooses the first reason in the bottom sheet.
        pickInSheet(0)
        report.findViewById<android.widget.EditText>(R.id.edit_message).setText("Asked to pay outside the app")
        report.findViewById<View>(R.id.btn_send).performClick()
        // The report is stored for bid 402 with the typed message, and the report screen closes.
        waitFor { rows("quote_reports") { it.str("quote_bid_id") == "402" && it.str("message") == "Asked to pay outside the app" }.firstOrNull() }
        waitFor { report.isFinishing.takeIf { it } }
    }

    @Test
    fun oneOnOneChatIsReportedUnderATopicOfOneOnOneChats() {
        synchronized(api.store) {
            // Adds bid 404 between consumer 201 and provider 101 on service 11, opened as a shop
            // chat by id.
            api.store.insert("quote_bids", com.google.gson.JsonParser.parseString("""{"id": "404", "quote_request_id": "0", "consumer_user_id": "201", "quote_service_id": "11",
                "provider_user_id": "101", "quote_status_id": "2", "provider_status_id": "2", "is_auto_quote": "0", "is_contact_charge": "0", "is_want_to_contact_provider": "0"}""").asJsonObject)
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatShop1on1Activity.start(host, "404")
        val chat = Robolectric.buildActivity(ChatShop1on1Activity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // quoteBid is a lateinit the chat sets when the stand-in's answer lands
        waitFor { runCatching { chat.quoteBid }.getOrNull()?.quoteBid?.id?.takeIf { it == "404" } }
        shadowOf(chat).clickMenuItem(R.id.menu_report)
        val report = Robolectric.buildActivity(ChatReportActivity::class.java, waitFor { shadowOf(chat).nextStartedActivityForResult }.intent).setup().get()
        // Finds the first fragment of the given type that has a view, and returns that view.
        fun <F : androidx.fragment.app.Fragment> page(type: Class<F>) =
            waitFor { report.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }?.requireView() }
        val topics = page(pro360.com.pro_app.ui.block.ui.ReportOptionFragment::class.java).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_report_type_option)
        // Waiting for position 2 means the list has laid out past position 1 before that row is
        // read.
        waitFor { topics.findViewHolderForAdapterPosition(2) }
        assertEquals("Asked to pay or deal outside the shop", topics.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_type).text.toString())
        topics.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val description = page(pro360.com.pro_app.ui.block.ui.ReportDescriptionFragment::class.java)
        description.findViewById<android.widget.EditText>(R.id.edit_message).setText("Asked me to pay by bank transfer instead.")
        description.findViewById<View>(R.id.btn_send).performClick()
        val sent = waitFor { rows("quote_reports") { it.str("quote_bid_id") == "404" }.firstOrNull() }
        // The stored report carries type "2", quote_report_topic_id "12" and the typed message.
        assertEquals(listOf("2", "12", "Asked me to pay by bank transfer instead."), listOf("type", "quote_report_topic_id", "message").map { sent.str(it) })
    }

    @Test
    fun consumerIsBlockedUnblockedAndTheRoomDeleted() {
        val chat = open("402")
        waitFor { texts(chat.binding.messagesList).takeIf { it.isNotEmpty() } }
        // A lambda, so each call reads the blocked_users table afresh.
        val blocked = { rows("blocked_users") { it.str("user_id") == "101" && it.str("blocked_user_id") == "202" }.isNotEmpty() }
        shadowOf(chat).clickMenuItem(R.id.menu_block)
        // The sheet is found by its fragment tag, block_user.
        val sheet = waitFor { chat.supportFragmentManager.findFragmentByTag("block_user") }
        sheet.requireView().findViewById<View>(R.id.btn_block_confirm).performClick()
        waitFor { blocked().takeIf { it } }
        // After the block, the block information bar must be visible.
        waitFor { chat.binding.ctlBlockInformation.takeIf { it.visibility == View.VISIBLE } }
        shadowOf(chat).clickMenuItem(R.id.menu_block)
        waitFor { dialog()?.customView?.findViewById<View>(R.id.btn_unblock_confirm) }.performClick()
        waitFor { blocked().takeIf { !it } }
        // The unblock ends on the unblock_success dialog, which is closed with btn_finish.
        waitFor { dialog()?.customView?.findViewById<TextView>(R.id.tv_dialog_title)?.takeIf { it.text == chat.getString(R.string.unblock_success) } }
        dialog()!!.customView!!.findViewById<View>(R.id.btn_finish).performClick()
        shadowOf(chat).clickMenuItem(R.id.menu_delete_chatroom)
        waitFor { dialog()?.customView?.findViewById<View>(R.id.btn_general_positive) }.performClick()
        // Any is_chat_deleted value ends the wait.
        waitFor { row("quote_bids", "402").str("is_chat_deleted") }
        waitFor { chat.isFinishing.takeIf { it } }
        // After the unblock, deleting the room from the menu leaves a block row for the consumer
        // again.
        assertTrue(blocked())
    }

    @Test
    fun blockSheetOpenWhenTheChatIsRecreatedStillBlocks() {
        val screen = openScreen("402")
        waitFor { texts(screen.get().binding.messagesList).takeIf { it.isNotEmpty() } }
        shadowOf(screen.get()).clickMenuItem(R.id.menu_block)
        waitFor { screen.get().supportFragmentManager.findFragmentByTag("block_user") }
        // the phone turns: the chat and its open sheet are made anew
        screen.recreate()
        // Reads the view of the rebuilt sheet, since the old sheet's view went with the old chat.
        val sheet = waitFor { screen.get().supportFragmentManager.findFragmentByTag("block_user")?.view }
        // The rebuilt sheet gets its view model from the new chat in onViewCreated, so confirming
        // still blocks.
        sheet.findViewById<View>(R.id.btn_block_confirm).performClick()
        waitFor { rows("blocked_users") { it.str("user_id") == "101" && it.str("blocked_user_id") == "202" }.firstOrNull() }
    }

    @Test
    fun waitingAutoQuoteIsSwitchedToManualWhenTheBalanceCoversIt() {
        // An auto quote with an empty wallet is the state in which the chat shows its input mask.
        edit("quote_bids", "401", "is_auto_quote" to "1")
        edit("users", "101", "available_wallet_amount" to "0")
        val chat = open("401")
        waitFor { chat.binding.inputMask.takeIf { it.visibility == View.VISIBLE } }
        chat.binding.inputMask.performClick()
        confirm()
        assertEquals("Insufficient balance", waitFor { dialog()?.contentView?.text?.toString()?.takeIf { it == "Insufficient balance" } })
        // The refused switch leaves is_auto_quote at "1".
        assertEquals("1", row("quote_bids", "401").str("is_auto_quote"))
        edit("users", "101", "available_wallet_amount" to "1500")
        chat.binding.inputMask.performClick()
        confirm()
        waitFor { row("quote_bids", "401").str("is_auto_quote").takeIf { it == "0" } }
        // The switch takes money from the 1500 balance.
        assertTrue(row("users", "101").str("available_wallet_amount")!!.toInt() < 1500)
        val reopened = waitFor { shadowOf(chat).nextStartedActivity }
        // After the switch, the chat starts a new ChatActivity.
        assertEquals(ChatActivity::class.java.name, reopened.component!!.className)
    }

    @Test
    fun shopChatLoadsItsRoomByIdAndAPushRefreshesIt() {
        synchronized(api.store) {
            api.store.insert("quote_bids", com.google.gson.JsonParser.parseString("""{"id": "404", "quote_request_id": "0", "consumer_user_id": "201", "quote_service_id": "11",
                "provider_user_id": "101", "quote_status_id": "2", "provider_status_id": "2", "is_auto_quote": "0", "is_contact_charge": "0", "is_want_to_contact_provider": "0"}""").asJsonObject)
            api.store.insert("quote_activities", com.google.gson.JsonParser.parseString("""{"quote_bid_id": "404", "type_id": "22", "action_user_id": "201",
                "param1": "Is the June booking still on?", "param2": "0"}""").asJsonObject)
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Opens the shop chat by bid id, with isShowChatBotIntroduction set.
        ChatShop1on1Activity.start(host, "404", isShowChatBotIntroduction = true)
        val chat = Robolectric.buildActivity(ChatShop1on1Activity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor { texts(chat.binding.messagesList).takeIf { "Is the June booking still on?" in it } }
        // the buyer's order reserves show as banners
        waitFor { chat.binding.listReserves.takeIf { it.childCount == 1 } }
        // a push about the room reloads it
        synchronized(api.store) {
            api.store.insert("quote_activities", com.google.gson.JsonParser.parseString("""{"quote_bid_id": "404", "type_id": "22", "action_user_id": "201",
                "param1": "Please bring a ladder.", "param2": "0"}""").asJsonObject)
        }
        // The chat-update broadcast stands in for the push that names the room.
        chat.sendBroadcast(Intent(pro360.com.pro_app.notification.FCMMessageService.NOTIFICATION_UPDATE_CHAT).setPackage(chat.packageName))
        waitFor { texts(chat.binding.messagesList).takeIf { "Please bring a ladder." in it } }
    }

    @Test
    fun longPressCopiesAMessageAndTheMenuOpensTheRequestAndBackAsksForARating() {
        // Bid 403 is the chat whose consumer hired this pro.
        val chat = open("403")
        // the room's first load lands before the message is typed, as a user sees it: a list that lands after the post lacks it
        waitFor { chat.binding.messagesList.takeIf { it.childCount > 0 } }
        chat.binding.input.inputEditText.setText("Thanks for choosing us")
        chat.binding.input.button.performClick()
        val sent = waitFor { findText(chat.binding.messagesList, "Thanks for choosing us") }
        sent.performLongClick()
        // Row 1 of the message's action sheet copies its text, as the clipboard check shows.
        pickInSheet(1)
        val clipboard = chat.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("Thanks for choosing us", clipboard.primaryClip!!.getItemAt(0).text.toString())
        shadowOf(chat).clickMenuItem(R.id.menu_request_detail)
        // The request detail menu starts QuoteViewRequestDetailActivity.
        assertEquals(pro360.com.pro_app.ui.request.QuoteViewRequestDetailActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        // the consumer hired this pro: leaving the chat asks for a rating of the app
        chat.onBackPressed()
        // Back asks for an app rating in a dialog titled review_pro_app.
        assertEquals(chat.getString(R.string.review_pro_app), waitFor { dialog()?.titleView?.text?.toString() })
    }

    @Test
    fun longPressOnTheConsumersMessageCopiesIt() {
        val chat = open("402")
        // The consumer's message is long-pressed like the pro's own message in the test before.
        waitFor { findText(chat.binding.messagesList, "Can you come on Saturday?") }.performLongClick()
        pickInSheet(1)
        assertEquals("Can you come on Saturday?", chat.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    /**
     * Returns the first TextView, depth first, whose text equals text exactly, or null if there is
     * none.
     */
    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
