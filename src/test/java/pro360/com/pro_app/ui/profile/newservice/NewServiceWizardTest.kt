/*
 * Robolectric tests of the new-business wizard: a name step, a profile photo step and a contact
 * step, each opening the next. setUp logs in and stores the pro's businesses in the auth manager
 * before any step starts. The first test walks all three steps. It checks that the name step
 * creates the business row on the server and that the contact step then writes an address onto
 * that same row. The second test opens the contact step directly and ends the server session, so
 * the save is refused.
 */
package pro360.com.pro_app.ui.profile.newservice

import android.content.Intent
import android.view.View
import android.widget.EditText
import apistandin.ApiServerRule
import apistandin.await
import apistandin.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.profile.ProfileTestSupport.app
import pro360.com.pro_app.ui.profile.ProfileTestSupport.login
import pro360.com.pro_app.ui.profile.ProfileTestSupport.next
import pro360.com.pro_app.ui.profile.ProfileTestSupport.start
import pro360.com.pro_app.ui.profile.ProfileTestSupport.tap
import pro360.com.pro_app.ui.profile.ProfileTestSupport.until
import pro360.com.pro_app.ui.profile.ProfileTestSupport.view

/** Job 13: a new business, name, logo step and contact step, as the profile tab's add button starts it. */
@RunWith(RobolectricTestRunner::class)
class NewServiceWizardTest {
    @get:Rule val api = ApiServerRule()

    @Before fun setUp() {
        // This must run before the services call below, which needs the logged-in session.
        login()
        // the contact step starts from the pro's businesses as the tab has loaded them
        app.authManager.setServices(app.webServiceManager.quoteServicesService.myservices().await())
    }

    @Test
    fun newBusinessNeedsANameAndGetsTheContact() {
        val nameStep = start(NewServiceNameActivity::class.java, Intent(app, NewServiceNameActivity::class.java)).get()
        val next = nameStep.view<View>(R.id.btn_next)
        // With the name field still empty, Next must start disabled.
        until { !next.isEnabled }
        nameStep.view<EditText>(R.id.edit_name).setText("小明搬家")
        // Typing a name is enough to enable Next.
        until { next.isEnabled }
        next.tap()
        val photoStep = next(nameStep, NewServiceProfilePhotoActivity::class.java)
        // single throws unless exactly one quote_services row has this name, so a missing or
        // duplicated creation fails here.
        val created = api.store.rows("quote_services").single { it.str("business_name") == "小明搬家" }
        // The new row belongs to user 101.
        assertEquals("101", created.str("user_id"))
        photoStep.view<View>(R.id.btn_next).tap()
        val contactStep = next(photoStep, NewServiceContactActivity::class.java)
        contactStep.view<View>(R.id.btn_next).tap()
        until { contactStep.isFinishing }
        // The address comes from the pro's existing businesses loaded in setUp, because the
        // contact step was saved without typing anything.
        assertEquals("松仁路100號", created.str("address"))
    }

    @Test
    fun aContactThatIsNotSavedKeepsTheStepOpenAndSaysSo() {
        // The contact step is started directly for business "11", skipping the name and photo
        // steps.
        val contactStep = start(NewServiceContactActivity::class.java, Intent(app, NewServiceContactActivity::class.java)
            .putExtra(NewServiceContactActivity.DATA_SERVICE_ID, "11")).get()
        // the session ends on the server, so the save is refused
        synchronized(api.store) { api.store.sessions.clear() }
        contactStep.view<View>(R.id.btn_next).tap()
        // The refused save must surface as the network error toast.
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_network) }
        // On failure the step stays open so the contact can be saved again.
        assertFalse(contactStep.isFinishing)
    }
}
