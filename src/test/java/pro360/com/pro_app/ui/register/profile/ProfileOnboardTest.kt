/*
 * Walks ProfileOnboardActivity step by step for a pro who has logged in through the app's auth
 * manager, then checks the pro's rows in the quote_services table of api.store. page() finds the
 * current step fragment by its type, and services() reads the pro's business rows. Together they
 * let the test compare row counts around the contact page and read the saved fields at the end.
 * The taps follow the wizard's order: intro, example, answer, logo, contact, recommend,
 * description and finish, ending on MainActivity.
 */
package pro360.com.pro_app.ui.register.profile

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import apistandin.ApiServerRule
import apistandin.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.login_new.Screens
import pro360.com.pro_app.ui.login_new.Screens.app
import pro360.com.pro_app.ui.login_new.Screens.click
import pro360.com.pro_app.ui.login_new.Screens.next
import pro360.com.pro_app.ui.login_new.Screens.show
import pro360.com.pro_app.ui.login_new.Screens.waitFor
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.main.startWorkManager

/** The profile onboarding as the main screen opens it for a pro with fewer than three businesses. */
@RunWith(RobolectricTestRunner::class)
class ProfileOnboardTest {
    @get:Rule val api = ApiServerRule()

    /**
     * Looks two fragment managers deep: the fragment in flow_container holds the steps as its
     * child fragments. first { it is F } throws NoSuchElementException when no child of type F
     * exists, so this must be called once the wizard shows that step.
     */
    private inline fun <reified F : Fragment> ProfileOnboardActivity.page(): View =
        supportFragmentManager.findFragmentById(R.id.flow_container)!!.childFragmentManager.fragments.first { it is F }.requireView()

    /**
     * Synchronized on api.store, the same lock the other tests take around store edits. Only rows
     * whose user_id is the rule's pro count.
     */
    private fun services() = synchronized(api.store) { api.store.rows("quote_services").filter { it["user_id"].asString == ApiServerRule.PRO_ID } }

    @Test
    fun stepsEndWithTheNewBusinessSavedAndTheMainScreen() {
        Screens.regionChosen()
        startWorkManager()
        val auth = app.authManager
        // Logs in with the rule's fixed pro credentials and asserts that the auth manager accepted
        // the answer, so the onboarding runs for a signed-in pro.
        assertTrue(auth.checkAndSetupAuthByUsersValidateUserResponse(auth.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()))
        // A baseline count, so later checks hold whatever number of businesses the seed data
        // already has.
        val before = services().size
        val screen = show(ProfileOnboardActivity::class.java, Intent(app, ProfileOnboardActivity::class.java)
            .putExtra(ProfileOnboardActivity.BUNDLE_PHONE, "0912345678").putExtra(ProfileOnboardActivity.BUNDLE_SERVICE_ID, ""))

        click(screen.page<ProfileIntroFragment>().findViewById(R.id.btn_next))
        click(screen.page<ProfileExampleFragment>().findViewById(R.id.btn_good))
        click(screen.page<ProfileAnswerFragment>().findViewById(R.id.btn_next))
        click(screen.page<ProfileLogoFragment>().findViewById(R.id.btn_next))

        val contact = screen.page<ProfileContactFragment>()
        // no name yet: the contact page does not move on
        click(contact.findViewById(R.id.btn_next))
        // An unchanged count shows that the contact page saved nothing while the business name was
        // empty.
        assertEquals(before, services().size)
        contact.findViewById<EditText>(R.id.edit_business_name).setText("Lin Renovation")
        click(contact.findViewById(R.id.ll_check_current_area))
        contact.findViewById<EditText>(R.id.et_not_current_area_street).setText("No. 1, Main St.")
        contact.findViewById<EditText>(R.id.et_not_current_area_city).setText("Kaohsiung")
        click(contact.findViewById(R.id.btn_next))
        // takeIf yields null for any count other than before + 1, so the wait ends only once
        // exactly one new business row exists.
        waitFor { services().takeIf { it.size == before + 1 } }

        // The skip button is tapped only once it is shown. Until then the lambda yields null and
        // the wait goes on.
        click(waitFor { screen.page<ProfileRecommendFragment>().findViewById<View>(R.id.btn_skip).takeIf { it.isShown } })
        val description = screen.page<ProfileDescriptionFragment>()
        description.findViewById<EditText>(R.id.edit_description).setText("Kitchens and bathrooms, 10 years.")
        click(description.findViewById(R.id.btn_next))
        click(waitFor { screen.page<ProfileFinishFragment>().findViewById<View>(R.id.btn_next).takeIf { it.isShown } })
        // The finish page's button must lead to MainActivity.
        next(screen, MainActivity::class.java)

        // The pro's last row is read as the business this run created.
        val saved = services().last()
        assertEquals("Lin Renovation", saved["business_name"].asString)
        assertEquals("Kitchens and bathrooms, 10 years.", saved["description"].asString)
        // Like the other fields, the ready flag is compared as the string "1".
        assertEquals("1", saved["is_profile_ready"].asString)
    }
}
