/*
 * Walks the sign-in screens from LoginEntryActivity through LoginActivity to LoginEmailActivity,
 * and the password reset from InputEmailActivity to ResetPasswordActivity, against ApiServerRule's
 * server and its store. The Screens helpers build each screen from the intent the previous one
 * started, press views and idle the main looper, so every step follows the app's own order. Before
 * each test the region is saved and FIRST_LAUNCH_VERSION is set to the current version code.
 * Results are read from the auth manager, the started intents, the shown dialogs and the rows in
 * api.store.
 */
package pro360.com.pro_app.ui.login_new

import android.view.View
import android.widget.CheckBox
import apistandin.ApiServerRule
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.BuildConfig
import pro360.com.pro_app.R
import pro360.com.pro_app.tap
import pro360.com.pro_app.ui.SplashActivity
import pro360.com.pro_app.ui.login_new.Screens.app
import pro360.com.pro_app.ui.login_new.Screens.click
import pro360.com.pro_app.ui.login_new.Screens.dialogText
import pro360.com.pro_app.ui.login_new.Screens.next
import pro360.com.pro_app.ui.login_new.Screens.show
import pro360.com.pro_app.ui.login_new.Screens.waitFor
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.register.LoginEntryActivity
import android.widget.EditText
import android.content.Intent

/** Sign-in by e-mail from the login entry (its terms box first), and the password reset by mail. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    @get:Rule val api = ApiServerRule()

    @Before
    fun signedOut() {
        // The region is saved first, as it is on a device that has already passed the region
        // choice.
        Screens.regionChosen()
        // commit() writes synchronously, so the value is stored before the first activity reads
        // the preferences.
        app.getSharedPreferences("PREF", 0).edit().putInt("FIRST_LAUNCH_VERSION", BuildConfig.VERSION_CODE).commit()
    }

    /**
     * Reaches the e-mail sign-in screen by the two presses a user makes; next() fails if either
     * press starts some other screen.
     */
    private fun emailScreen(): LoginEmailActivity {
        val entry = show(LoginEntryActivity::class.java)
        click(entry.findViewById(R.id.btn_login))
        val login = next(entry, LoginActivity::class.java)
        click(login.findViewById(R.id.btn_sign_in_email))
        return next(login, LoginEmailActivity::class.java)
    }

    /** The terms box, touched as a finger touches it. */
    @Test
    fun aTouchOnTheTermsBoxUnticksItAndSignInThenAsksForTheTerms() {
        val entry = show(LoginEntryActivity::class.java)
        // tap takes the activity as well as the view, unlike click, which calls performClick
        // directly.
        tap(entry, entry.findViewById(R.id.btn_login))
        val login = next(entry, LoginActivity::class.java)
        val box = login.findViewById<CheckBox>(R.id.cb_terms)
        // The terms box starts ticked, and a single touch must untick it.
        assertTrue(box.isChecked)
        tap(login, box)
        assertFalse(box.isChecked)
        tap(login, login.findViewById(R.id.btn_sign_in_email))
        // no e-mail sign-in screen: the terms are asked for
        assertEquals(null, shadowOf(login).nextStartedActivity)
        assertEquals(app.getString(R.string.terms_agree_description), dialogText())
    }

    /**
     * Fills both fields and presses Next; the caller checks what followed.
     */
    private fun signIn(screen: LoginEmailActivity, email: String, password: String) {
        screen.findViewById<EditText>(R.id.edit_email).setText(email)
        screen.findViewById<EditText>(R.id.edit_password).setText(password)
        click(screen.findViewById(R.id.btn_next))
    }

    @Test
    fun emailSignInWithTheStoredPasswordEndsOnTheMainScreen() {
        val screen = emailScreen()
        // Android creates this manifest provider at process start; Robolectric only on first use.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "pro360.com.pro_app.firebaseinitprovider")
        // The seeded pro's address and password match the store's user row, so this sign-in
        // succeeds.
        signIn(screen, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD)
        // next() polls for the started intent, so this step also waits for the server's answer.
        val splash = next(screen, SplashActivity::class.java)
        assertTrue(app.authManager.checkIfLogined())
        assertEquals(ApiServerRule.PRO_ID, app.authManager.currentUserID)
        // The splash picks the next screen by itself; waitFor polls until it has started one, and
        // that one must be MainActivity.
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(splash).nextStartedActivity }.component!!.className)
    }

    @Test
    fun wrongPasswordOrBadAddressIsShownAndSignsNobodyIn() {
        val screen = emailScreen()
        // A wrong password gives both the error dialog and the label under the password field.
        signIn(screen, ApiServerRule.PRO_EMAIL, "wrong-one")
        assertEquals(app.getString(R.string.user_login_error_1), dialogText())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.text_password_error).visibility)
        // an address that is no e-mail never reaches the server
        signIn(screen, "not-an-address", ApiServerRule.PRO_PASSWORD)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.text_email_error).visibility)
        // Neither attempt signed anyone in, and neither started a screen.
        assertFalse(app.authManager.checkIfLogined())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun facebookSignInOpensTheSdkScreen() {
        // Android creates this manifest provider at process start; Robolectric only on first use.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "pro360.com.pro_app.FacebookInitProvider")
        // The provider is set up first, because the Facebook button needs the SDK initialised.
        val entry = show(LoginEntryActivity::class.java)
        click(entry.findViewById(R.id.btn_login))
        val login = next(entry, LoginActivity::class.java)
        click(login.findViewById(R.id.btn_sign_in_fb))
        // The SDK screen may be started only after background work, so the started intent is
        // polled for.
        assertEquals(com.facebook.FacebookActivity::class.java.name, waitFor { shadowOf(login).nextStartedActivity }.component!!.className)
    }

    @Test
    fun signInWaitsForTheTermsToBeAccepted() {
        val entry = show(LoginEntryActivity::class.java)
        click(entry.findViewById(R.id.btn_login))
        val login = next(entry, LoginActivity::class.java)
        // The terms box starts ticked, so a press on the agree row unticks it, and the sign-in
        // press that follows must ask for the terms.
        click(login.findViewById(R.id.ll_agree_terms))
        click(login.findViewById(R.id.btn_sign_in_email))
        assertEquals(app.getString(R.string.terms_agree_description), dialogText())
        // The terms dialog takes the place of the e-mail screen; nothing is started.
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun forgottenPasswordIsResetThroughTheMailedLink() {
        val login = emailScreen()
        // This text is carried to the reset screen by the forgot-password button.
        login.findViewById<EditText>(R.id.edit_email).setText("typo@example")
        click(login.findViewById(R.id.btn_forgot_password))
        val forgot = next(login, InputEmailActivity::class.java)
        // the address typed on the sign-in screen comes along; it is no e-mail, so Next waits
        assertFalse(forgot.findViewById<View>(R.id.btn_next).isEnabled)
        forgot.findViewById<EditText>(R.id.edit_email).setText(ApiServerRule.PRO_EMAIL)
        click(forgot.findViewById(R.id.btn_next))
        // The confirmation names the address the mail was sent to.
        assertEquals(app.getString(R.string.reset_password_email_sent_to, ApiServerRule.PRO_EMAIL), dialogText())
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Confirming the dialog finishes the forgot-password screen.
        assertTrue(forgot.isFinishing)
        // The store is locked because the server writes to it from its own threads; single() fails
        // unless exactly one reset row exists, and its hash is what the mailed link carries.
        val hash = synchronized(api.store) { api.store.rows("password_resets").single()["hash"].asString }

        // the link opens the reset screen with its hash (MainActivity passes it on)
        val reset = show(ResetPasswordActivity::class.java, Intent(app, ResetPasswordActivity::class.java).putExtra("hash", hash))
        // The two passwords differ at first, so Next must show the second-field error without
        // changing anything.
        reset.findViewById<EditText>(R.id.edit_first_pwd).setText("newpass1")
        reset.findViewById<EditText>(R.id.edit_second_pwd).setText("newpass2")
        click(reset.findViewById(R.id.btn_next))
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.text_second_pwd_error).visibility)
        reset.findViewById<EditText>(R.id.edit_second_pwd).setText("newpass1")
        // The second press, with matching passwords, sends the reset.
        click(reset.findViewById(R.id.btn_next))
        assertEquals(app.getString(R.string.reset_password_success), dialogText())
        // Read under the store lock: the user's stored password is now the new one.
        synchronized(api.store) { assertEquals("newpass1", api.store.row("users", ApiServerRule.PRO_ID)!!["password"].asString) }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // After the success dialog is confirmed, the e-mail sign-in screen must be the one
        // started.
        next(reset, LoginEmailActivity::class.java)
    }

    @Test
    fun aFailedResetIsShownOnceAndNotAgainWhenTheUserComesBack() {
        // The store has no reset row for this hash. The controller is kept so that the lifecycle
        // can be driven after the failure.
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java, Intent(app, ResetPasswordActivity::class.java).putExtra("hash", "no-such-link")).setup()
        val reset = screen.get()
        reset.findViewById<EditText>(R.id.edit_first_pwd).setText("newpass1")
        reset.findViewById<EditText>(R.id.edit_second_pwd).setText("newpass1")
        click(reset.findViewById(R.id.btn_next))
        // The server rejects the unknown hash and the failure dialog is shown.
        assertEquals(app.getString(R.string.reset_password_failed), dialogText())
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // the user leaves for another app and comes back
        screen.pause().stop().restart().start().resume()
        // Idling runs whatever the return to the foreground posted, so a dialog shown again would
        // already be showing at the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // No dialog is showing, so the failure was not reported a second time.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
