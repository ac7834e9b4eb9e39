/*
 * Runs the app's AuthManager against the server that ApiServerRule runs for each test. It checks
 * sign-in, push-token registration, sign-out and the user id handed to Crashlytics, reading the
 * server's stored rows and the app's files. Results that arrive on other threads are awaited with
 * waitUntil, which keeps idling the main looper between looks.
 */
package pro360.com.pro_app.manager

import org.robolectric.RuntimeEnvironment
import apistandin.ApiServerRule
import apistandin.await
import android.os.Looper
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.Application
import pro360.com.pro_app.notification.FCMMessageService

@RunWith(RobolectricTestRunner::class)
class AndroidAuthManagerTest {
    @get:Rule val api = ApiServerRule()
    /**
     * A getter, so each use reads the Application that Robolectric set up for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication() as Application

    /** Android creates the manifest's providers at process start; Robolectric only on first use. */
    @Before
    fun startFacebookSdk() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "pro360.com.pro_app.FacebookInitProvider")
    }

    /**
     * Reads under the store's lock because the server thread writes the same rows. map copies the
     * tokens out before the lock is released.
     */
    private fun tokens() = synchronized(api.store) { api.store.rows("push_tokens").map { it["token"].asString } }

    /**
     * Polls for up to 15 s of wall time, idling the main looper so that posted callbacks run.
     * check throws "timed out" once the time is up and done is still false.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun loginThenNewPushTokenIsRegisteredAndLogoutClearsSessionAndDeletesIt() {
        val auth = app.authManager
        // a wrong password is refused and leaves the user signed out
        assertFalse(auth.checkAndSetupAuthByUsersValidateUserResponse(
            auth.loginPro360(0, ApiServerRule.PRO_EMAIL, "wrong", "", "", "").await()))
        assertFalse(auth.checkIfLogined())

        assertTrue(auth.checkAndSetupAuthByUsersValidateUserResponse(
            auth.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()))
        // currentUserID is taken from the validated login answer.
        assertEquals(ApiServerRule.PRO_ID, auth.currentUserID)
        // Firebase hands the app a token: kept, and sent on since the user is signed in
        Robolectric.buildService(FCMMessageService::class.java).create().get().onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", Prefs.getString("PREF_TOKEN", ""))
        waitUntil { tokens() == listOf("fcm-token-1") }

        // logout both deletes the token on the server and clears the session asynchronously, so a
        // single wait covers both. Afterwards the user id is the empty string.
        auth.logout()
        waitUntil { tokens().isEmpty() && !auth.checkIfLogined() }
        assertEquals("", auth.currentUserID)
    }

    @Test
    fun theUserReloadHandsTheUserToCrashlytics() {
        // This provider creates the FirebaseApp that Crashlytics and the getInstance call below
        // need.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "pro360.com.pro_app.firebaseinitprovider")
        val auth = app.authManager
        assertTrue(auth.checkAndSetupAuthByUsersValidateUserResponse(
            auth.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()))
        auth.reloadMeData()
        // Crashlytics keeps the user id in its open session's user data
        waitUntil { java.io.File(com.google.firebase.FirebaseApp.getInstance().applicationContext.filesDir, ".crashlytics.v3").walk().any { it.name == "user-data" && it.readText().contains(ApiServerRule.PRO_ID) } }
    }
}
