package pro360.com.pro_app.ui.profile

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.profile.ProfileTestSupport.next
import pro360.com.pro_app.ui.profile.ProfileTestSupport.openProfile
import pro360.com.pro_app.ui.profile.ProfileTestSupport.login
import pro360.com.pro_app.ui.profile.ProfileTestSupport.tap
import pro360.com.pro_app.ui.profile.ProfileTestSupport.until
import pro360.com.pro_app.ui.profile.ProfileTestSupport.waitFor

/** Job 1: the profile tab of the main screen: the pro, their businesses, a business opens. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    @get:Rule val api = ApiServerRule()

    @Before fun setUp() = login()

    private fun FragmentManager.profileTab(): ProfileFragment? =
        fragments.firstNotNullOfOrNull { (it as? ProfileFragment)?.takeIf { f -> f.view != null } ?: it.childFragmentManager.profileTab() }

    @Test
    fun tabShowsTheProAndTheirBusinessesAndOpensOne() {
        // back from a business returns to the main screen on the profile tab
        val profile = openProfile(0)
        profile.onBackPressed()
        val main = next(profile, MainActivity::class.java)
        val tab: Fragment = waitFor { main.supportFragmentManager.profileTab() }
        val services = tab.requireView().findViewById<RecyclerView>(R.id.rv_services)
        until { services.adapter!!.itemCount == 2 }
        until { tab.requireView().findViewById<TextView>(R.id.tv_business_name).text.toString() == "王小明" }
        waitFor { services.findViewHolderForAdapterPosition(1) }.itemView.tap()
        val opened = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(ProfileActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra(ProfileActivity.COMPANY_POSITION, -1))
    }
}
