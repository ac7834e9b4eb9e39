package pro360.com.pro_app.ui.chat

import android.os.Looper
import apistandin.ApiServerRule
import apistandin.await
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.quote_request.QuoteBid
import com.sydetec.pro_app.lib.model.quote_service_reserves.Allow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.chat.ServiceReservesPeriodViewModel.CheckState
import pro360.com.pro_app.ui.chat.websocket.WebSocketManager
import pro360.com.pro_app.ui.chat.websocket.WsStatusResponse
import java.time.LocalDate

/** The rules the chat's jobs rest on: bookable ranges, the review state, the call-status socket. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    /**
     * Serves the login and can push call statuses to open sockets.
     */
    @get:Rule val api = ApiServerRule()
    private val app: Application get() = RuntimeEnvironment.getApplication() as Application

    @Test
    fun bookableRangesJoinWhenTheyTouchAndTheChosenTimesMustFitOneRange() {
        val vm = ServiceReservesPeriodViewModel()
        val day = LocalDate.now().plusDays(1)
        // The slots are given out of order, and the last one wraps past midnight.
        val points = vm.convertTimeToLong(day, mutableListOf(Allow("13:00", "18:00"), Allow("09:00", "13:00"), Allow("20:00", "02:00")))
        // The merge expects points ordered by time, with ties broken by type, so that 09:00–13:00
        // and 13:00–18:00 join into 09:00–18:00.
        points.sortWith(compareBy({ it.timeLong }, { it.type }))
        val ranges = vm.addReserveTime(day, vm.filerPeriodTime(points))
        assertEquals(listOf("09:00~18:00", "20:00~02:00 (next day)"), vm.convertAllowList(app, day, ranges))
        vm.mldSelectedDate.value = day
        // Sets both times, then reads the check state that results from them.
        val state = { begin: String, end: String -> vm.setBeginTime(begin); vm.setEndTime(end); vm.mldCheckTime.value }
        assertEquals(CheckState.PASS, state("12:00", "17:30"))
        // Fits the overnight range, so the next-day text is shown.
        assertEquals(CheckState.PASS, state("23:00", "01:30"))
        assertEquals(true, vm.mldDisplayNextDayText.value)
        // 08:00 is before 09:00 but 10:00 is inside the range, so only the left end fails.
        assertEquals(CheckState.ERROR_LEFT, state("08:00", "10:00"))
        assertEquals(CheckState.ERROR_RIGHT, state("17:00", "19:00"))
        // Both ends fall in the 18:00–20:00 gap.
        assertEquals(CheckState.ERROR_ALL, state("18:30", "19:30"))
        // a start in one range and an end in the next is not one reservation
        assertEquals(CheckState.ERROR_RIGHT, state("17:00", "21:00"))
    }

    @Test
    fun reviewIsWaitingForADayThenTimesOutAndAGivenReviewWins() {
        val status = { requestedAt: String?, feedback: Boolean ->
            val bid = MyBidsResponseQuoteBid(gsonBid(requestedAt), null, null, null, null, null, null, null, null, null)
            requestReviewStatusCombiner().apply(bid, feedback)
        }
        assertEquals(RequestReviewStatus.NeverRequestedReview, status(null, false))
        // A request made just now is still within the day.
        assertEquals(RequestReviewStatus.WaitingForReview, status(apistandin.Store.now(), false))
        assertEquals(RequestReviewStatus.RequestTimeout, status("2024-01-01 00:00:00", false))
        // Feedback wins even over a timed-out request.
        assertEquals(RequestReviewStatus.HasReviewed, status("2024-01-01 00:00:00", true))
    }

    private fun gsonBid(requestedAt: String?): QuoteBid =
        com.google.gson.Gson().fromJson("""{"id":"1","review_requested_at":${requestedAt?.let { "\"$it\"" }}}""", QuoteBid::class.java)

    @Test
    fun callStatusArrivesAgainAfterAFailedConnection() {
        val statuses = java.util.concurrent.CopyOnWriteArrayList<String>() // the socket adds on its own thread
        val errors = mutableListOf<Throwable>()
        // Polls every 10 ms for up to 15 s, idling the main looper so that posted callbacks run.
        val wait = { done: () -> Boolean ->
            val end = System.currentTimeMillis() + 15_000
            while (!done()) { check(System.currentTimeMillis() < end) { "timed out" }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        // not signed in: the socket is refused
        WebSocketManager.instance.getCallStatus("401").subscribe({ statuses += it.status }, { errors += it })
        wait { errors.isNotEmpty() }
        val login = app.authManager.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()
        // Auth must be set up before the socket is accepted.
        assertTrue(app.authManager.checkAndSetupAuthByUsersValidateUserResponse(login))
        WebSocketManager.instance.getCallStatus("401").subscribe { r: WsStatusResponse -> statuses += r.status }
        // The server sends the current status "1" on connect.
        wait { statuses == listOf("1") }
        api.server.pushCallStatus("401", "4")
        wait { statuses == listOf("1", "4") }
        // Closes the shared socket so that it does not outlive the test.
        WebSocketManager.instance.disconnect()
    }
}
