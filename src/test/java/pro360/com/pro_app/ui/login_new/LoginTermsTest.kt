package pro360.com.pro_app.ui.login_new

import android.widget.CheckBox
import apistandin.ApiServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.BuildConfig
import pro360.com.pro_app.R
import pro360.com.pro_app.tap
import pro360.com.pro_app.ui.login_new.Screens.app
import pro360.com.pro_app.ui.login_new.Screens.dialogText
import pro360.com.pro_app.ui.login_new.Screens.next
import pro360.com.pro_app.ui.login_new.Screens.show
import pro360.com.pro_app.ui.register.LoginEntryActivity

/** The terms box of the login entry, touched as a finger touches it. */
@RunWith(RobolectricTestRunner::class)
class LoginTermsTest {
    @get:Rule val api = ApiServerRule()

    @Before
    fun signedOut() {
        Screens.regionChosen()
        app.getSharedPreferences("PREF", 0).edit().putInt("FIRST_LAUNCH_VERSION", BuildConfig.VERSION_CODE).commit()
    }

    @Test
    fun aTouchOnTheTermsBoxUnticksItAndSignInThenAsksForTheTerms() {
        val entry = show(LoginEntryActivity::class.java)
        tap(entry, entry.findViewById(R.id.btn_login))
        val login = next(entry, LoginActivity::class.java)
        val box = login.findViewById<CheckBox>(R.id.cb_terms)
        assertTrue(box.isChecked)
        tap(login, box)
        assertFalse(box.isChecked)
        tap(login, login.findViewById(R.id.btn_sign_in_email))
        // no e-mail sign-in screen: the terms are asked for
        assertEquals(null, shadowOf(login).nextStartedActivity)
        assertEquals(app.getString(R.string.terms_agree_description), dialogText())
    }
}
