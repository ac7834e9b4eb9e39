/*
 * Checks the weekly budget editor against category 21's stored budget of 3000, using real touch
 * input instead of performClick. The test reads the stored row, opens the category hub through
 * hub(), scrolls to its budget step and taps it with layOutScreen and tap. It then checks the
 * editor's value and cost rows, scrolls Save into view with synthetic swipes and taps it. It
 * passes when the stored row's modified value changes, the budget stays 3000 and the editor
 * finishes.
 */
package pro360.com.pro_app.ui.service.edit

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.layOutScreen
import pro360.com.pro_app.tap
import pro360.com.pro_app.ui.service.ServiceTestBase

/** The weekly budget editor: a stored budget opens on the slider at its value, and Save touched as a finger keeps it. */
@RunWith(RobolectricTestRunner::class)
class EditBudgetTest : ServiceTestBase() {

    @Test
    fun aStoredBudgetOpensAtItsValueAndSaveKeepsIt() {
        // the seed's category 21 (居家清潔) holds a weekly budget of $3,000
        val stored = row("quote_service_categories", "21")
        // Precondition: the stored budget is 3000, the value the save must keep.
        assertEquals(3000.0, stored.get("budget").asString.toDouble(), 0.0)
        val hub = hub("小明清潔工作室", "居家清潔")
        // the hub's budget step may lie below a 1080x1920 screen's foot: scrolled into view, then touched
        val step = waitFor { hub.findViewById<View>(R.id.step_budget)?.takeIf { it.hasOnClickListeners() } }
        // The hub is laid out at screen size first; the parents are then asked to scroll the whole
        // step on screen at once (immediate = true).
        layOutScreen(hub)
        step.requestRectangleOnScreen(Rect(0, 0, step.width, step.height), true)
        tap(hub, step)
        val screen = follow(hub, EditBudgetActivity::class.java)
        waitFor { screen.findViewById<TextView>(R.id.txt_budget).text.toString().takeIf { it == "$3000" } }
        // the week's cost rows: what the budget buys, then the four refunds (their colours are colour values)
        val costs = waitFor { screen.findViewById<android.view.ViewGroup>(R.id.ll_cost_list).takeIf { it.childCount == 5 } }
        // The bill is "3000", without the "$" that txt_budget shows.
        assertEquals("3000", costs.getChildAt(0).findViewById<TextView>(R.id.txt_bill).text.toString())
        // Save lies in the page's scroll view, after the budget and the card: scrolled to by a finger, then touched
        val save = screen.findViewById<View>(R.id.btn_next)
        scrollIntoView(screen, screen.findViewById(R.id.scroll_view), save)
        tap(screen, save)
        // the stand-in's row, once the save has reached it
        val saved = waitFor { row("quote_service_categories", "21").takeIf { it.get("modified").asString != stored.get("modified").asString } }
        assertEquals(3000.0, saved.get("budget").asString.toDouble(), 0.0)
        // The editor finishes after a successful save.
        waitFor { screen.isFinishing.takeIf { it } }
    }

    /**
     * A finger's slow swipe up on [scroll] (it rests before it lifts, so the page does not fling), repeated until [v]
     * shows whole in it. The first touch also stops the scroll the page starts when it opens, as a finger on a phone does.
     */
    private fun scrollIntoView(screen: Activity, scroll: View, v: View) {
        // At most ten swipes; after that, error names the view's resource entry.
        repeat(10) {
            layOutScreen(screen)
            val box = IntArray(2).also { scroll.getLocationInWindow(it) }
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val foot = box[1] + scroll.height
            // Since it > 0 is required, the first pass always swipes, even when v already shows.
            // Otherwise the loop returns once v's top is at or below the scroll's top and its
            // bottom is at or above the scroll's foot.
            if (it > 0 && at[1] >= box[1] && at[1] + v.height <= foot) return
            // dy is how far v's bottom lies past the foot, plus 40 px, clamped to between 40 and
            // 60% of the scroll's height. For example, with a scroll height of 1000, a foot at
            // 1600 and v's bottom at 2100: 2100 − 1600 + 40 = 540, which is under 600, so dy is
            // 540.
            val dy = (at[1] + v.height - foot + 40f).coerceIn(40f, scroll.height * 0.6f)
            val x = box[0] + scroll.width / 2f
            // The swipe starts 80% down the scroll, so even a 60% move ends inside it.
            val y = box[1] + scroll.height * 0.8f
            val t = SystemClock.uptimeMillis()
            val window = screen.window.decorView
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            // Ten moves, 10 ms apart, each adding a tenth of dy.
            for (i in 1..10) window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - dy * i / 10, 0))
            // The last move comes at t+300, after the tenth at t+100, so the finger rests for 200
            // ms and the lift carries almost no velocity.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, x, y - dy, 0))
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 310, MotionEvent.ACTION_UP, x, y - dy, 0))
            // Idles the looper so the scroll is applied before the next measurement.
            shadowOf(Looper.getMainLooper()).idle()
        }
        error("${screen.resources.getResourceEntryName(v.id)} not reached by scrolling")
    }
}
