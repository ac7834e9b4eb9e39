package pro360.com.pro_app.ui.register

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import apistandin.ApiServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.login_new.Screens
import pro360.com.pro_app.ui.login_new.Screens.next
import pro360.com.pro_app.ui.login_new.Screens.show
import pro360.com.pro_app.ui.login_new.Screens.waitFor

/** The tutorial, the new pro's way from the login entry into the sign-up wizard, touched as a finger does. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    @get:Rule val api = ApiServerRule()

    /** A finger's tap at the centre of [v]: the window laid out at 1080x1920, DOWN and UP dispatched through it at that point. */
    private fun tap(activity: Activity, v: View) {
        val window = activity.window.decorView
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 1920)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun nextStepTouchedOnEachPageLeadsToTheSignUpWizard() {
        Screens.regionChosen()
        val entry = show(LoginEntryActivity::class.java)
        tap(entry, entry.findViewById(R.id.btn_novice))
        val tutorial = next(entry, TutorialActivity::class.java)
        val pager = tutorial.findViewById<ViewPager2>(R.id.viewpager)
        val nextStep = tutorial.findViewById<View>(R.id.btn_next_page)
        for (page in 1 until pager.adapter!!.itemCount) {
            tap(tutorial, nextStep)
            assertEquals("the page after touching Next step", page, pager.currentItem)
        }
        // on the last page "Next step" opens the sign-up wizard
        tap(tutorial, nextStep)
        assertEquals(OnboardActivity::class.java.name, waitFor { shadowOf(tutorial).nextStartedActivity }.component!!.className)
    }
}
