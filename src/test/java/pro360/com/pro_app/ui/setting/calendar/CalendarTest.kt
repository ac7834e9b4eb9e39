/*
 * Robolectric tests of a business's calendar and the screens it leads to. calendar() opens the
 * business picker and taps its first row to reach the calendar. From there the tests pause today
 * in one tap, add and delete a pause through the pause editor, open reservations, and check the
 * reservation screen's buttons. Setup and checks go through the server rule's store: pauses()
 * reads back pause rows for business "11" that begin today, and bookings are inserted as
 * "reserves" rows before the screens load. Slower day-list waits pass 20_000 to waitFor and until.
 */
package pro360.com.pro_app.ui.setting.calendar

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.shawnlin.numberpicker.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.obj
import apistandin.str
import java.time.LocalDate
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
import org.robolectric.shadows.ShadowDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonParser
import pro360.com.pro_app.R
import pro360.com.pro_app.layOutScreen
import pro360.com.pro_app.tap as fingerTap
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.chat.ServiceReservesPeriodActivity
import pro360.com.pro_app.ui.profile.ProfileTestSupport.app
import pro360.com.pro_app.ui.profile.ProfileTestSupport.login
import pro360.com.pro_app.ui.profile.ProfileTestSupport.next
import pro360.com.pro_app.ui.profile.ProfileTestSupport.start
import pro360.com.pro_app.ui.profile.ProfileTestSupport.tap
import pro360.com.pro_app.ui.profile.ProfileTestSupport.until
import pro360.com.pro_app.ui.profile.ProfileTestSupport.view
import pro360.com.pro_app.ui.profile.ProfileTestSupport.waitFor
import pro360.com.pro_app.ui.request.QuoteViewRequestDetailActivity

/** Jobs 18, 19, 20: a business's calendar (picked as the profile tab does), its pauses and reservations. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    @get:Rule val api = ApiServerRule()
    /**
     * LocalDate.toString gives year-month-day, the same form as the date prefix of stored times,
     * so it works with startsWith and with take(10) below.
     */
    private val today = LocalDate.now().toString()
    /**
     * Only pauses of business "11" that begin today count. begin_time is asserted non-null, so a
     * row without it throws instead of being skipped.
     */
    private fun pauses() = api.store.rows("pause_events").filter { it.str("quote_service_id") == "11" && it.str("begin_time")!!.startsWith(today) }

    @Before fun setUp() = login()

    private fun calendar(): ServiceForCalendarActivity {
        val picker = start(SelectServiceForCalendarActivity::class.java, Intent(app, SelectServiceForCalendarActivity::class.java)).get()
        val list = picker.view<RecyclerView>(R.id.list_view)
        // The first picker row is the business used throughout, matching the "11" rows the tests
        // read and insert.
        waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.tap()
        return next(picker, ServiceForCalendarActivity::class.java)
    }

    /** The day list's row of today, once shown. */
    private fun ServiceForCalendarActivity.todayRow(): View {
        val list = view<RecyclerView>(R.id.rv_day_event)
        // Position 0 of the day list is today's row; the longer wait covers the calendar loading
        // its events.
        return waitFor(20_000) { list.findViewHolderForAdapterPosition(0)?.itemView }
    }

    /** The pause editor the calendar started for a result, shown, and the request that started it. */
    private fun nextForResult(from: ServiceForCalendarActivity): Pair<ServiceSettingPauseActivity, Intent> {
        // The calendar's started-for-result intent is taken from its shadow, and the editor is
        // built from that same intent with a full setup lifecycle. The request is returned too, so
        // receiveResult can later hand the editor's result back to the calendar.
        val request = waitFor { shadowOf(from).nextStartedActivityForResult }.intent
        return Robolectric.buildActivity(ServiceSettingPauseActivity::class.java, request).setup().get() to request
    }

    private fun pick(time: String) {
        // Waits for a dialog that is both showing and holds the number picker, so an earlier
        // dialog left as the latest one is not used.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<NumberPicker>(R.id.numberpicker) != null } }
        val picker = dialog.findViewById<NumberPicker>(R.id.numberpicker)
        // The picker's value is the index of the label; a time not among displayedValues gives -1.
        picker.value = picker.displayedValues.indexOf(time)
        dialog.findViewById<View>(R.id.tv_enter).tap()
    }

    @Test
    fun oneTapPausesTodayAllDay() {
        val screen = calendar()
        // A single tap on today's normal area creates the pause on the server.
        screen.todayRow().findViewById<View>(R.id.tv_normal).tap()
        until(20_000) { pauses().isNotEmpty() }
        val pause = pauses().single()
        assertEquals(app.getString(R.string.service_pause), pause.str("title"))
        // The day row shows a pause list once the calendar has reloaded.
        until(20_000) { screen.todayRow().findViewById<RecyclerView>(R.id.rv_pause_events) != null }
    }

    /** Issue 35: the reservation screen offers only its mode's actions: Add for a new booking, Save and Delete for one made. */
    @Test
    fun newBookingOffersAddNotDeleteAndABookingOffersSaveAndDelete() {
        // The booking is inserted before the calendar opens so the reservation list loads it.
        api.store.insert("reserves", obj("quote_service_id" to "11", "quote_bid_id" to "403", "quote_request_id" to "304",
            "begin" to "$today 10:00:00", "end" to "$today 11:00:00", "is_active" to "1"))
        synchronized(api.store) {
            // Business 11 gets opening hours of 09:00 to 18:00 for keys 1 through 7 and a capacity
            // of "1". joinToString writes the seven entries as "1": [...], "2": [...] and so on,
            // separated by commas.
            api.store.row("quote_services", "11")!!.add("schedule_match", JsonParser.parseString(
                """{"allow_week_time": {${(1..7).joinToString { "\"$it\": [{\"begin\": \"09:00\", \"end\": \"18:00\"}]" }}}, "allow_capacity": "1"}"""))
        }
        val screen = calendar()
        // This tap goes through fingerTap, a different helper from the tap extension used
        // elsewhere in this file.
        fingerTap(screen, screen.view(R.id.cl_reserves))
        val reserves = next(screen, MyReserveActivity::class.java)
        // The booked day is the list's row at position 1, and its own inner list holds the booking
        // at 0.
        val day = waitFor { reserves.view<RecyclerView>(R.id.rv_reserve).findViewHolderForAdapterPosition(1)?.itemView }
        val reservation = waitFor { day.findViewById<RecyclerView>(R.id.rv_events).findViewHolderForAdapterPosition(0)?.itemView }
        fingerTap(reserves, reservation.findViewById(R.id.ll_action))
        val chat = next(reserves, ChatActivity::class.java)
        // The first child of the chat's reservation list is the booking tapped later to open it
        // for editing.
        val booking = waitFor { chat.binding.listReserves.getChildAt(0) }

        // The menu item opens the reservation screen for a new booking.
        shadowOf(chat).clickMenuItem(R.id.menu_reserve_time)
        val adding = next(chat, ServiceReservesPeriodActivity::class.java)
        layOutScreen(adding)
        // Add must be inside the laid-out screen, while Delete and Save are not shown.
        assertTrue(adding.view<View>(R.id.btn_add).onScreen())
        assertFalse(adding.view<View>(R.id.btn_delete).isShown)
        assertFalse(adding.view<View>(R.id.btn_save).isShown)

        // Opening the existing booking starts the same screen with Save and Delete instead of Add.
        fingerTap(chat, booking)
        val editing = next(chat, ServiceReservesPeriodActivity::class.java)
        layOutScreen(editing)
        assertTrue(editing.view<View>(R.id.btn_save).onScreen())
        assertTrue(editing.view<View>(R.id.btn_delete).onScreen())
        assertFalse(editing.view<View>(R.id.btn_add).isShown)
    }

    /** Shown, and inside the 1080x1920 screen the window was laid out at. */
    private fun View.onScreen(): Boolean {
        val at = IntArray(2).also { getLocationInWindow(it) }
        // The view's top must be at or below the window top, and its bottom at or above 1920. For
        // example, a view 144 high at y 1800 ends at 1944 and counts as off screen.
        return isShown && width > 0 && height > 0 && at[1] >= 0 && at[1] + height <= 1920
    }

    @Test
    fun pauseWithEndBeforeBeginIsNotAddedThenAddedAndDeleted() {
        val screen = calendar()
        screen.todayRow()
        screen.view<View>(R.id.btn_add_pause_event).tap()
        val (editor, request) = nextForResult(screen)
        // The switch is turned off before an end time is picked.
        editor.view<CompoundButton>(R.id.switch_button).isChecked = false
        editor.view<View>(R.id.ll_end_time).tap()
        // An end of 07:00 comes before the begin, so the editor must refuse to add the pause.
        pick("07:00")
        val add = editor.view<View>(R.id.btn_next)
        add.tap()
        until { !add.isEnabled }
        // The refusal is recorded in the view model as Error2, and nothing reaches the server.
        assertEquals(ServiceSettingPauseViewModel.CheckState.Error2, editor.viewModel.mldCheckCalendarIsLegal.value)
        assertEquals(0, pauses().size)
        editor.view<View>(R.id.ll_end_time).tap()
        // 20:00 is a valid end, so Add is enabled again.
        pick("20:00")
        until { add.isEnabled }
        add.tap()
        until { editor.isFinishing }
        val added = pauses().single()
        // The first ten characters of end_time are the date, which must be today.
        assertEquals(today, added.str("end_time")!!.take(10))
        // the calendar gets the editor's result and reloads the day
        shadowOf(screen).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)

        // the new pause, opened from the day list, is deleted
        val pauseRow = waitFor(20_000) {
            // The pause opened for deletion is the first row of today's pause list, which shows
            // only after the reload.
            screen.todayRow().findViewById<RecyclerView>(R.id.rv_pause_events)?.findViewHolderForAdapterPosition(0)?.itemView
        }
        pauseRow.tap()
        val (existing, _) = nextForResult(screen)
        existing.view<View>(R.id.btn_delete).tap()
        // Deleting asks for confirmation, and the dialog's positive button is tapped once it
        // exists.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_general_positive) }.tap()
        until { pauses().isEmpty() }
    }

    /** The reservations screen, opened from the calendar, with one booking today from 10:00 to 11:00. */
    private fun reservationsWithOneToday(): MyReserveActivity {
        // Shared by the reservation tests: one active booking today for business 11, made before
        // the calendar opens.
        api.store.insert("reserves", obj("quote_service_id" to "11", "quote_bid_id" to "403", "quote_request_id" to "304",
            "begin" to "$today 10:00:00", "end" to "$today 11:00:00", "is_active" to "1"))
        val screen = calendar()
        screen.view<View>(R.id.cl_reserves).tap()
        return next(screen, MyReserveActivity::class.java)
    }

    @Test
    fun reservationOpensItsRequestAndChat() {
        val reserves = reservationsWithOneToday()
        val day = waitFor { reserves.view<RecyclerView>(R.id.rv_reserve).findViewHolderForAdapterPosition(1)?.itemView }
        val reservation = waitFor { day.findViewById<RecyclerView>(R.id.rv_events).findViewHolderForAdapterPosition(0)?.itemView }
        // A booking is shown as begin~end in hours and minutes.
        assertEquals("10:00~11:00", reservation.findViewById<TextView>(R.id.tv_time).text.toString())
        reservation.tap()
        // Tapping the booking opens its request detail, and next checks that this screen was
        // started.
        next(reserves, QuoteViewRequestDetailActivity::class.java)
        reservation.findViewById<View>(R.id.ll_action).tap()
        // The action area of the same booking opens the chat, which stays open.
        assertFalse(next(reserves, ChatActivity::class.java).isFinishing)
    }

    @Test
    fun reservationsOfTheNextMonthsThatCannotBeLoadedLeaveNoOldOnesShown() {
        val reserves = reservationsWithOneToday()
        // The first month must have loaded before the session is cleared, or that first load would
        // fail instead.
        waitFor { reserves.view<RecyclerView>(R.id.rv_reserve).findViewHolderForAdapterPosition(1) }
        // the session ends on the server, so the next two months are refused
        synchronized(api.store) { api.store.sessions.clear() }
        reserves.view<View>(R.id.ll_month_arrow_right).tap()
        // Once the later months fail, the empty view shows rather than the month already loaded.
        until { reserves.view<View>(R.id.ll_no_reserve).visibility == View.VISIBLE }
        // The failure is reported in a MaterialDialog holding the network error text.
        assertEquals(app.getString(R.string.error_network), (ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.toString())
    }

    @Test
    fun dayWithTwoBookingsListsBothInTimeOrder() {
        // the later booking is stored first
        listOf("15:00" to "16:30", "09:00" to "10:00").forEach { (begin, end) ->
            api.store.insert("reserves", obj("quote_service_id" to "11", "quote_bid_id" to "403", "quote_request_id" to "304",
                "begin" to "$today $begin:00", "end" to "$today $end:00", "is_active" to "1"))
        }
        val screen = calendar()
        val times = waitFor(20_000) {
            screen.todayRow().findViewById<RecyclerView>(R.id.rv_pause_events)?.let { day ->
                (0..1).map { day.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_time)?.text?.toString() }.takeIf { null !in it }
            }
        }
        // Although 15:00 was stored first, the row shows 09:00 first.
        assertEquals(listOf("09:00~10:00", "15:00~16:30"), times)
    }
}
