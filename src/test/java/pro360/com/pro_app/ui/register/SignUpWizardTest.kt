/*
 * Takes a new pro from the login entry through the tutorial, the sign-up wizard and phone
 * verification to the profile onboarding. Wizard pages are fragments inside OnboardActivity's flow
 * container, reached through page(). Pages that start their own activities are built by hand, and
 * their results are fed back with receiveResult. The mailed and phoned codes are read from the
 * store's verification rows, matched by the hash the screen currently holds. The test ends by
 * checking the stored user, the new business and the logged-in state.
 */
package pro360.com.pro_app.ui.register

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.login_new.Screens
import pro360.com.pro_app.ui.login_new.Screens.app
import pro360.com.pro_app.ui.login_new.Screens.click
import pro360.com.pro_app.ui.login_new.Screens.next
import pro360.com.pro_app.ui.login_new.Screens.show
import pro360.com.pro_app.ui.login_new.Screens.waitFor
import pro360.com.pro_app.ui.register.profile.ProfileOnboardActivity
import pro360.com.pro_app.ui.verify.VerifyPhoneActivity
import pro360.com.pro_app.ui.verify.VerifyPhoneResultActivity

/** A new pro from the login entry through the tutorial and the sign-up wizard to the profile onboarding. */
@RunWith(RobolectricTestRunner::class)
class SignUpWizardTest {
    @get:Rule val api = ApiServerRule()

    /**
     * Finds the flow container's fragment, then its first child fragment of type F; it fails if
     * there is none or it has no view.
     */
    private inline fun <reified F : Fragment> OnboardActivity.page(): View =
        supportFragmentManager.findFragmentById(R.id.flow_container)!!.childFragmentManager.fragments.first { it is F }.requireView()

    /** The first row of a list once it has [count] rows. */
    private fun firstRow(list: RecyclerView, count: Int = 1): View = waitFor {
        // Measures and lays out the list on every try, because holders for position 0 exist only
        // after a layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        // Returns null until the adapter has at least count rows, so waitFor keeps trying.
        list.takeIf { it.adapter!!.itemCount >= count }?.findViewHolderForAdapterPosition(0)?.itemView
    }

    /** The wizard has moved on to [page] (it keeps its progress in the "ONBOARDFLOW" prefs). */
    private fun onPage(page: Int) = waitFor { app.getSharedPreferences("ONBOARDFLOW", 0).getInt("ONBOARD_PAGE", -1).takeIf { it == page } }

    /**
     * The last row of the table that matches, read under the store's lock and retried until one
     * exists.
     */
    private fun row(table: String, match: (com.google.gson.JsonObject) -> Boolean) = waitFor { synchronized(api.store) { api.store.rows(table).lastOrNull(match) } }

    @Test
    fun newProSignsUpByEmailAndReachesTheProfileOnboarding() {
        Screens.regionChosen()
        // Android creates the Facebook SDK's provider at process start; Robolectric only on first use.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "pro360.com.pro_app.FacebookInitProvider")
        val entry = show(LoginEntryActivity::class.java)
        click(entry.findViewById(R.id.btn_novice))
        val tutorial = next(entry, TutorialActivity::class.java)
        // Five next taps take the tutorial to its end, where it starts the wizard.
        repeat(5) { click(tutorial.findViewById(R.id.btn_next_page)) }
        val onboard = next(tutorial, OnboardActivity::class.java)

        // page 0: the category, found by search
        val mask = onboard.page<OnboardCategoryFirstFragment>().findViewById<View>(R.id.search_view_mask)
        // A touch-down on the mask opens the category search as its own activity.
        mask.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        val searchIntent = waitFor { shadowOf(onboard).nextStartedActivity }
        val search = Robolectric.buildActivity(OnboardSearchCategoryActivity::class.java, searchIntent).setup().get()
        search.findViewById<SearchView>(R.id.search_view).setQuery("ac-install", false)
        click(firstRow(search.findViewById(R.id.list_result)))
        // Hands the search's result back to the wizard, as the platform would when the search
        // finishes.
        shadowOf(onboard).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).resultIntent)

        // page 1: the related category offered by its name, not added; page 2: the category's two travel kinds, one ticked
        val others = onboard.page<OnboardCategoryOthersFragment>()
        // The related category is offered unticked and is not added before next.
        assertEquals("居家清潔", firstRow(others.findViewById(R.id.list_category_others)).findViewById<CheckBox>(R.id.checkbox).text.toString())
        click(others.findViewById(R.id.btn_next))
        val travel = onboard.page<OnboardTravelFragment>()
        // Waits for both travel kinds to be listed, then ticks the first.
        click(firstRow(travel.findViewById(R.id.list_travel_selection), 2).findViewById<CheckBox>(R.id.checkbox))
        click(travel.findViewById(R.id.btn_next))
        // page 3: an area of the first county
        val area = onboard.page<OnboardAreaFragment>()
        // Selects the first area through its control panel.
        click(firstRow(area.findViewById(R.id.list_area)).findViewById<View>(R.id.panel_control))
        click(area.findViewById(R.id.btn_next))

        // pages 4-7: by e-mail, password, the mailed code (once wrong)
        click(onboard.page<OnboardRegisterPageFragment>().findViewById(R.id.btn_sign_up_email))
        val email = onboard.page<OnboardRegisterEmailFragment>()
        email.findViewById<EditText>(R.id.edit_user_id).setText("new.pro@example.com")
        click(email.findViewById(R.id.btn_next))
        val password = onboard.page<OnboardPasswordFragment>()
        password.findViewById<EditText>(R.id.edit_first_pwd).setText("pass1234")
        password.findViewById<EditText>(R.id.edit_second_pwd).setText("pass1234")
        click(password.findViewById(R.id.btn_next))
        // the code mailed for the hash the screen holds once the send is answered
        val hash = waitFor { app.getSharedPreferences("ONBOARDFLOW", 0).getString("PREF_EMAIL_HASH", "").takeIf { !it.isNullOrEmpty() } }
        // The code comes from the verification row whose hash equals the one the screen stored.
        val code = row("email_verifications") { it["hash"].asString == hash }["code"].asString
        val verify = onboard.page<OnboardVerifyEmailFragment>()
        // Enters a code that surely differs from the real one: "2222" if the code is "1111",
        // otherwise "1111".
        verify.findViewById<EditText>(R.id.edit_email_otp).setText(if (code == "1111") "2222" else "1111")
        click(verify.findViewById(R.id.btn_next))
        // A wrong code shows the error and leaves the page in place.
        waitFor { verify.findViewById<TextView>(R.id.text_email_otp_error).takeIf { it.visibility == View.VISIBLE } }
        verify.findViewById<EditText>(R.id.edit_email_otp).setText(code)
        click(verify.findViewById(R.id.btn_next))

        // page 8: the name, then the phone is verified
        onPage(8)
        val name = onboard.page<OnboardUserNameFragment>()
        name.findViewById<EditText>(R.id.edit_user_name).setText("Lin")
        click(name.findViewById(R.id.btn_next))
        // The name page starts phone verification as a separate activity, for a result.
        val phoneIntent = waitFor { shadowOf(onboard).nextStartedActivity }
        val phone = Robolectric.buildActivity(VerifyPhoneActivity::class.java, phoneIntent).setup().get()
        phone.findViewById<EditText>(R.id.edit_user_phone).setText("0987654321")
        click(phone.findViewById(R.id.btn_next))
        val sms = next(phone, VerifyPhoneResultActivity::class.java)
        // the code asked again by a voice call (that call carries no device id)
        sms.findViewById<View>(R.id.text_otp_voice_resend).performClick()
        // The voice-call request is the row for this phone with a null device_id, which sets it
        // apart from the SMS request.
        val voice = row("phone_verifications") { it["phone"].asString == "0987654321" && it["device_id"].isJsonNull }
        // Waits until the screen holds the voice request's hash, so the code entered belongs to
        // the latest request.
        waitFor { sms.phoneHash.takeIf { it == voice["hash"].asString } }
        sms.findViewById<EditText>(R.id.edit_phone_otp).setText(voice["code"].asString)
        click(sms.findViewById(R.id.btn_next))
        // A correct code finishes the SMS screen.
        waitFor { sms.isFinishing.takeIf { it } }
        // Passes results back by hand, from the SMS screen to the phone screen and then to the
        // wizard, in that order.
        shadowOf(phone).receiveResult(Intent(app, VerifyPhoneResultActivity::class.java), Activity.RESULT_OK, shadowOf(sms).resultIntent)
        shadowOf(onboard).receiveResult(phoneIntent, Activity.RESULT_OK, shadowOf(phone).resultIntent)

        // page 9: the budget; then the profile onboarding of the new business
        onPage(9)
        val budget = onboard.page<OnboardBudgetFragment>()
        // Picks the first budget option.
        click(firstRow(budget.findViewById(R.id.list_budget_selection)).findViewById(R.id.radio_button))
        click(budget.findViewById(R.id.btn_next))
        val profile = waitFor { shadowOf(onboard).nextStartedActivity }
        // The last page starts the profile onboarding.
        assertEquals(ProfileOnboardActivity::class.java.name, profile.component!!.className)

        val user = row("users") { it["email"].asString == "new.pro@example.com" }
        // The stored user has the chosen password and phone, both confirmations set to "1", and
        // budget id "1".
        assertEquals(listOf("pass1234", "0987654321", "1", "1", "1"), listOf("password", "phone", "is_phone_confirmed", "is_email_confirmed", "weekly_budget_id").map { user[it].asString })
        val service = row("quote_services") { it["user_id"].asString == user["id"].asString }
        // The onboarding receives the new business's id.
        assertEquals(service["id"].asString, profile.getStringExtra(ProfileOnboardActivity.BUNDLE_SERVICE_ID))
        // The business gets category "2" and the one chosen area.
        assertEquals("2", service["quote_category_ids"].asString)
        assertEquals(1, service.getAsJsonArray("service_area").size())
        // Sign-up also leaves the pro logged in.
        assertTrue(app.authManager.checkIfLogined())
    }
}
