/*
 * Drives MainActivity's profile tab. It selects the tab, finds the ProfileFragment at any depth of
 * nested fragment managers, and waits until the business list matches the store's count of the
 * pro's unarchived businesses. Tapping a row must start ProfileActivity with that row's position.
 * The test then runs that ProfileActivity, switches the main menu to another tab and presses back.
 * It hands the intent that back started to the running main controller and expects the pager to
 * return to the profile tab.
 */
package pro360.com.pro_app.ui.profile

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.str
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.main.menu
import pro360.com.pro_app.ui.main.pager
import pro360.com.pro_app.ui.profile.ProfileTestSupport.app
import pro360.com.pro_app.ui.profile.ProfileTestSupport.login
import pro360.com.pro_app.ui.profile.ProfileTestSupport.tap
import pro360.com.pro_app.ui.profile.ProfileTestSupport.until
import pro360.com.pro_app.ui.profile.ProfileTestSupport.view
import pro360.com.pro_app.ui.profile.ProfileTestSupport.waitFor

/** Job 1: the profile tab of the main screen: the pro, their businesses, a business opens. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    @get:Rule val api = ApiServerRule()

    @Before fun setUp() = login()

    /**
     * Depth-first search: it returns the first ProfileFragment that already has a view, otherwise
     * searches each child manager. It returns null when none has a view, which waitFor keeps
     * retrying.
     */
    private fun FragmentManager.profileTab(): ProfileFragment? =
        fragments.firstNotNullOfOrNull { (it as? ProfileFragment)?.takeIf { f -> f.view != null } ?: it.childFragmentManager.profileTab() }

    @Test
    fun tabShowsTheProAndTheirBusinessesAndOpensOne() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val main = controller.get()
        main.menu.selectedItemId = R.id.action_profiles
        val tab: Fragment = waitFor { main.supportFragmentManager.profileTab() }
        val services = tab.requireView().findViewById<RecyclerView>(R.id.rv_services)
        // The expected row count, read under the store's lock: services whose user_id is the pro
        // and whose is_archived is not "1".
        val mine = synchronized(api.store) { api.store.rows("quote_services").count { it.str("user_id") == ApiServerRule.PRO_ID && it.str("is_archived") != "1" } }
        until { services.adapter!!.itemCount == mine }
        until { tab.requireView().findViewById<TextView>(R.id.tv_business_name).text.toString() == "王小明" }
        // Tapping position 1 must carry 1 in COMPANY_POSITION; the default of -1 makes a missing
        // extra fail the check.
        waitFor { services.findViewHolderForAdapterPosition(1) }.itemView.tap()
        val opened = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(ProfileActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra(ProfileActivity.COMPANY_POSITION, -1))

        // back from the business returns to the running main screen (single task) on the profile tab
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, opened).setup().get()
        until { profile.view<TextView>(R.id.txt_business_name).text.isNotEmpty() }
        // Moves the main screen off the profile tab first, so that returning to it can only come
        // from the back press.
        main.menu.selectedItemId = R.id.action_works
        profile.onBackPressed()
        // Delivers the intent the profile started on back to the already-running main activity, as
        // a single-task launch would.
        controller.newIntent(waitFor { shadowOf(profile).nextStartedActivity })
        // The pager must show the position the view model gives for the profile tab.
        until { main.pager.currentItem == main.viewModel.getMenuPosition(R.id.action_profiles) }
    }
}
