/*
 * Drives the new-pro tutorial by taps. After a region is chosen, the login entry's novice button
 * opens TutorialActivity, and Next step is tapped once per remaining page with the pager index
 * checked after each tap. The final tap, made on the last page, must start OnboardActivity.
 */
package pro360.com.pro_app.ui.register

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import apistandin.ApiServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.tap
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.login_new.Screens
import pro360.com.pro_app.ui.login_new.Screens.next
import pro360.com.pro_app.ui.login_new.Screens.show
import pro360.com.pro_app.ui.login_new.Screens.waitFor

/** The tutorial, the new pro's way from the login entry into the sign-up wizard, touched as a finger does. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    @get:Rule val api = ApiServerRule()

    @Test
    fun nextStepTouchedOnEachPageLeadsToTheSignUpWizard() {
        Screens.regionChosen()
        val entry = show(LoginEntryActivity::class.java)
        tap(entry, entry.findViewById(R.id.btn_novice))
        val tutorial = next(entry, TutorialActivity::class.java)
        val pager = tutorial.findViewById<ViewPager2>(R.id.viewpager)
        val nextStep = tutorial.findViewById<View>(R.id.btn_next_page)
        // The loop runs itemCount - 1 times. With four pages, for example, it taps three times and
        // expects the pager at 1, 2 and 3, so the tap after the loop lands on the last page.
        for (page in 1 until pager.adapter!!.itemCount) {
            tap(tutorial, nextStep)
            assertEquals("the page after touching Next step", page, pager.currentItem)
        }
        // on the last page "Next step" opens the sign-up wizard
        tap(tutorial, nextStep)
        // The lambda yields null until the shadow records a started activity, so waitFor keeps
        // trying until the tap has led to one.
        assertEquals(OnboardActivity::class.java.name, waitFor { shadowOf(tutorial).nextStartedActivity }.component!!.className)
    }
}
