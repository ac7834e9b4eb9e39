/*
 * Checks the screens opened from the profile's "more" links: all reviews with a reply editor, the
 * review count and average, all recommendations with an invite share, and all hired cases.
 * profileWithLists waits until the profile has loaded its one seeded review, so the links are
 * tapped only after the profile data is in. Each test builds the started activity with next().
 * Rows are read with findViewHolderForAdapterPosition inside waitFor, since they bind only after
 * the adapter updates. Results are checked against the store, the screen's labels or the started
 * intent.
 */
package pro360.com.pro_app.ui.profile

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.obj
import apistandin.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.profile.ProfileTestSupport.login
import pro360.com.pro_app.ui.profile.ProfileTestSupport.next
import pro360.com.pro_app.ui.profile.ProfileTestSupport.openProfile
import pro360.com.pro_app.ui.profile.ProfileTestSupport.tap
import pro360.com.pro_app.ui.profile.ProfileTestSupport.until
import pro360.com.pro_app.ui.profile.ProfileTestSupport.view
import pro360.com.pro_app.ui.profile.ProfileTestSupport.waitFor
import pro360.com.pro_app.ui.profile.hire.HiredListActivity
import pro360.com.pro_app.ui.profile.rating.FeedbackListActivity
import pro360.com.pro_app.ui.profile.rating.RecommendListActivity

/** Jobs 10, 11, 12: all reviews (with a reply), all recommendations, all hired cases, from the profile's "more" links. */
@RunWith(RobolectricTestRunner::class)
class ProfileListsTest {
    @get:Rule val api = ApiServerRule()

    @Before fun setUp() = login()

    /**
     * Expects exactly one review in the seeded data; any other count makes every test that uses
     * this helper time out.
     */
    private fun profileWithLists() = openProfile().also { p ->
        until { p.view<RecyclerView>(R.id.rating_list_feedback).adapter!!.itemCount == 1 }
    }

    @Test
    fun reviewReplyIsSavedButNotWhenEmpty() {
        val profile = profileWithLists()
        profile.view<View>(R.id.feedback_btn_view_more).tap()
        val reviews = next(profile, FeedbackListActivity::class.java)
        val list = reviews.view<RecyclerView>(R.id.feedback_list)
        // The label is compared with the formatted string resource for a count of 1, so the check
        // does not hardcode text in any one language.
        until { reviews.view<TextView>(R.id.tv_rating_count_number).text.toString() == reviews.getString(R.string.profile_rating_count, 1) }
        val row = waitFor { list.findViewHolderForAdapterPosition(0) }
        row.itemView.findViewById<View>(R.id.feedback_btn_reply).tap()
        val text = reviews.view<EditText>(R.id.chat_edit_text)
        val send = reviews.view<View>(R.id.chat_btn_send)
        // Tapping reply loads the existing reply into the input; the test waits for that before
        // clearing it.
        until { text.text.toString() == "Thank you!" }
        text.setText("")
        // An empty reply disables send.
        until { !send.isEnabled }
        text.setText("Thanks again, see you next year.")
        until { send.isEnabled }
        send.tap()
        // The edited reply is written to feedback comment 971 in the store.
        until { api.store.row("feedback_comments", "971")!!.str("comment") == "Thanks again, see you next year." }
    }

    @Test
    fun reviewsAreCountedAsTheListShowsThemWithoutRecommendations() {
        // a third review (3 stars, in the first category) and a second recommendation are stored
        synchronized(api.store) {
            listOf("QuoteBids" to "3", "Recommend" to "5").forEach { (model, stars) ->
                api.store.insert("feedbacks", obj("quote_service_id" to "11", "quote_category_id" to "1", "user_id" to "202", "model" to model, "foreign_id" to "",
                    "is_satisfied" to stars, "title" to "", "feedback" to "$model $stars", "tag" to emptyList<Any>(), "attachments" to emptyList<Any>()))
            }
        }
        val profile = openProfile()
        // the business header: its three reviews, 5 + 4 + 3 stars
        until { profile.view<TextView>(R.id.txt_rating).text.toString() == "(3)" }
        // The average counts reviews only: (5 + 4 + 3) / 3 = 4.0. Counting the 5-star
        // recommendation would give 17 / 4 = 4.25.
        assertEquals("4.0", profile.view<TextView>(R.id.tv_score).text.toString())
        until { profile.view<RecyclerView>(R.id.rating_list_feedback).adapter!!.itemCount > 0 }
        profile.view<View>(R.id.feedback_btn_view_more).tap()
        val reviews = next(profile, FeedbackListActivity::class.java)
        val list = reviews.view<RecyclerView>(R.id.feedback_list)
        // The list settles at two rows, while the header counts three.
        until { list.adapter!!.itemCount == 2 }
        // The count label is compared with the list's own item count, so label and list must agree
        // with each other, whatever the header shows.
        until { reviews.view<TextView>(R.id.tv_rating_count_number).text.toString() == reviews.getString(R.string.profile_rating_count, list.adapter!!.itemCount) }
        // The list screen shows the same 4.0 average as the profile header.
        assertEquals("4.0", reviews.view<TextView>(R.id.tv_review).text.toString())
    }

    @Test
    fun recommendationsListedAndInviteShared() {
        val profile = profileWithLists()
        profile.view<View>(R.id.recommend_btn_view_more).tap()
        val recommendations = next(profile, RecommendListActivity::class.java)
        val list = recommendations.view<RecyclerView>(R.id.feedback_list)
        until { list.adapter!!.itemCount == 1 }
        val row = waitFor { list.findViewHolderForAdapterPosition(0) }
        assertEquals("My neighbour's favourite cleaner, careful and friendly.", row.itemView.findViewById<TextView>(R.id.recommend_txt_feedback).text.toString())
        recommendations.view<View>(R.id.recommend_btn_invite).tap()
        // Only the started intent's action is checked: the invite starts an ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, waitFor { shadowOf(recommendations).nextStartedActivity }.action)
    }

    @Test
    fun hiredCasesListed() {
        val profile = profileWithLists()
        // The profile's own hired list must have its one case before the link is tapped.
        until { profile.view<RecyclerView>(R.id.hired_list).adapter!!.itemCount == 1 }
        profile.view<View>(R.id.hired_btn_view_more).tap()
        val hired = next(profile, HiredListActivity::class.java)
        val list = hired.view<RecyclerView>(R.id.feedback_list)
        val row = waitFor { list.findViewHolderForAdapterPosition(0) }
        assertEquals("辦公室清潔", row.itemView.findViewById<TextView>(R.id.txt_category).text.toString())
        // The hired list stays open after showing its rows.
        assertFalse(hired.isFinishing)
    }
}
