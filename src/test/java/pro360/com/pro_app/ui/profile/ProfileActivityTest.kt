/*
 * Opens the first of the signed-in pro's businesses on the profile screen and checks what it
 * loads: the name, one rating and one recommendation, the star breakdown and the publish switch. A
 * second test opens the completion score dialog and checks that its per-part scores add up to the
 * total. The publish change is checked in api.store's quote_services row, because the switch sends
 * it to the server.
 */
package pro360.com.pro_app.ui.profile

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.str
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.profile.ProfileTestSupport.login
import pro360.com.pro_app.ui.profile.ProfileTestSupport.openProfile
import pro360.com.pro_app.ui.profile.ProfileTestSupport.tap
import pro360.com.pro_app.ui.profile.ProfileTestSupport.waitFor
import pro360.com.pro_app.ui.profile.ProfileTestSupport.until
import pro360.com.pro_app.ui.profile.ProfileTestSupport.view

/** Job 2: the business profile, as the profile tab opens it (a position in the pro's businesses). */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    @get:Rule val api = ApiServerRule()

    /**
     * Runs before every test, so each one starts signed in.
     */
    @Before fun setUp() = login()

    @Test
    fun showsTheBusinessWithItsReviewsAndPublishSwitchIsKept() {
        // Index 0 is the first business in the pro's list.
        val screen = openProfile(0)
        assertEquals("小明清潔工作室", screen.view<TextView>(R.id.txt_toolbar_business_name).text.toString())
        // One review in the ratings list.
        until { screen.view<RecyclerView>(R.id.rating_list_feedback).adapter!!.itemCount == 1 }
        // One entry in the recommendations list.
        until { screen.view<RecyclerView>(R.id.recommend_list_feedback).adapter!!.itemCount == 1 }
        // the category's one review, 5 stars (its recommendation is no review)
        until { screen.view<TextView>(R.id.rating_txt_count_number).text.toString() == screen.getString(R.string.profile_rating_count, 1) }
        // The single review makes up all of its star row, read at adapter position 0.
        until { screen.view<RecyclerView>(R.id.rating_list_stars_bar).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.rating_item_txt_percent)?.text.toString() == "100%" }
        // unpublishing is sent and kept
        val switch = screen.view<android.widget.CompoundButton>(R.id.publish_switch)
        // The switch starts on, as loaded from the server.
        until { switch.isChecked }
        switch.isChecked = false
        // Turning the switch off must be written to the business's row as is_public "0".
        until { api.store.row("quote_services", "11")!!.str("is_public") == "0" }
    }

    @Test
    fun tapOnTheScoreOpensItsBreakdown() {
        val screen = openProfile(0)
        // The screen's score uses an ASCII percent sign.
        until { screen.view<TextView>(R.id.txt_progress_business).text.toString() == "80%" }
        screen.view<TextView>(R.id.txt_progress_business).tap()
        val dialog = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.afollestad.materialdialogs.MaterialDialog }
        assertEquals(screen.getString(R.string.profile_completion_dashboard_title), dialog.titleView.text.toString())
        // The dialog's total uses a full-width percent sign, unlike the screen's.
        assertEquals("80％", dialog.customView!!.findViewById<TextView>(R.id.score_txt_total).text.toString())
        // its rows: one score per part, the parts adding up to the total
        val parts = listOf(R.id.score_basic_score_panel, R.id.score_id_score_panel, R.id.score_skill_score_panel, R.id.score_description_score_panel,
            R.id.score_logo_score_panel, R.id.score_picture_score_panel, R.id.score_faq_score_panel, R.id.score_review_score_panel, R.id.score_certificate_score_panel)
            .map { dialog.customView!!.findViewById<android.view.View>(it).findViewById<TextView>(R.id.score_txt_score).text.toString() }
        // Filtering for scores that are not numbers makes a failure list the offending texts.
        assertEquals(listOf<String>(), parts.filter { it.toIntOrNull() == null })
        // The nine part scores must add up to the shown total of 80.
        assertEquals(80, parts.sumOf { it.toInt() })
    }
}
