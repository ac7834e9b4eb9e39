package pro360.com.pro_app.ui.profile

import android.content.Intent
import android.view.View
import apistandin.ApiServerRule
import apistandin.str
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentMainProfilesBinding
import pro360.com.pro_app.ui.profile.ProfileTestSupport.app
import pro360.com.pro_app.ui.profile.ProfileTestSupport.login
import pro360.com.pro_app.ui.profile.ProfileTestSupport.start
import pro360.com.pro_app.ui.profile.ProfileTestSupport.tap
import pro360.com.pro_app.ui.profile.ProfileTestSupport.until

/** Job 2: the business profile, as the profile tab opens it (a position in the pro's businesses). */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    @get:Rule val api = ApiServerRule()

    @Before fun setUp() = login()

    private fun open(position: Int) = start(ProfileActivity::class.java,
        Intent(app, ProfileActivity::class.java).putExtra(ProfileActivity.COMPANY_POSITION, position)).get()

    private val ProfileActivity.views get() = FragmentMainProfilesBinding.bind(findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })

    @Test
    fun showsTheBusinessOfThePositionWithItsReviews() {
        val screen = open(0)
        until { screen.views.fragmentName.txtBusinessName.text.toString() == "小明清潔工作室" }
        until { screen.views.fragmentRating.ratingListFeedback.adapter!!.itemCount == 1 }
        assertEquals("小明清潔工作室", screen.views.txtToolbarBusinessName.text.toString())
    }
}
