/*
 * Exercises what SplashActivity decides at launch: which screen comes next for a new, returning,
 * signed-in, stale-session, blocked, maintenance or forced-update case, and what it caches or asks
 * on the way. Each test first sets state in the app's SharedPreferences, the server's store or the
 * auth manager. launch then builds the splash from the real launcher intent, and nextStarted or
 * waitFor polls until the next activity intent or dialog appears. Writing FIRST_LAUNCH_VERSION as
 * the current version code puts the app on the later-launch path.
 */
package pro360.com.pro_app.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import apistandin.ApiServerRule
import apistandin.await
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.Application
import pro360.com.pro_app.BuildConfig
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.main.BlockActivity
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.main.signIn
import pro360.com.pro_app.ui.main.startWorkManager
import pro360.com.pro_app.ui.register.LoginEntryActivity
import pro360.com.pro_app.utils.DeviceIdContentProvider

/** The app's start: the launcher intent to the splash, through the manifest's Application. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule val api = ApiServerRule()
    private val app: Application get() = RuntimeEnvironment.getApplication() as Application

    /** Runs the main looper until [done] holds (network answers come on other threads). */
    private fun <T : Any> waitFor(done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails early if the manifest's launcher is no longer the splash.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Sees only intents started from the splash itself. Starts from the Application context are
     * read from shadowOf(app) in the tests that need them.
     */
    private fun nextStarted(splash: SplashActivity) = waitFor { shadowOf(splash).nextStartedActivity }

    @Test
    fun firstLaunchSignedOutGoesToLoginEntryAndSharesDeviceId() {
        val splash = launch()
        assertEquals(LoginEntryActivity::class.java.name, nextStarted(splash).component!!.className)
        // device id kept in the app's own provider
        app.contentResolver.query(DeviceIdContentProvider.CONTENT_URI_PRO, arrayOf("name", "device_id"), "name LIKE ?", arrayOf("PRO360"), null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(app.deviceIDManager.deviceID, it.getString(1))
        }
    }

    @Test
    fun laterLaunchCachesTipsThenLaunchesAgainWithUnchangedTips() {
        // commit writes synchronously, so the version is stored before the splash is built.
        app.getSharedPreferences("PREF", 0).edit().putInt("FIRST_LAUNCH_VERSION", BuildConfig.VERSION_CODE).commit()
        assertEquals(LoginEntryActivity::class.java.name, nextStarted(launch()).component!!.className)
        val tips = app.getSharedPreferences("TIPS", 0)
        // The cached last_modified must equal the server's tips setting, and tip_start must hold
        // JSON text.
        assertEquals(api.store.setting("tips").asJsonObject["last_modified"].asString, tips.getString("last_modified", null))
        assertTrue(tips.getString("tip_start", "")!!.contains("{"))
        // the stamp has not changed: no new fetch, the splash still moves on
        assertEquals(LoginEntryActivity::class.java.name, nextStarted(launch()).component!!.className)
    }

    @Test
    fun laterLaunchWhoseTipsCannotBeReadStillMovesOn() {
        app.getSharedPreferences("PREF", 0).edit().putInt("FIRST_LAUNCH_VERSION", BuildConfig.VERSION_CODE).commit()
        // Removing modular_content, under the store's lock, leaves a tips answer the app cannot
        // read. The splash must still move on to the login entry.
        synchronized(api.store) { api.store.setting("tips").asJsonObject.remove("modular_content") }
        assertEquals(LoginEntryActivity::class.java.name, nextStarted(launch()).component!!.className)
    }

    @Test
    fun signedInLaunchGoesToMainAndRefreshesBlockedUserConfig() {
        // Android creates these manifest providers at process start; Robolectric only on first use.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "pro360.com.pro_app.firebaseinitprovider")
        // Signed in before launch, so the splash finds a stored session.
        val login = app.authManager.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()
        assertTrue(app.authManager.checkAndSetupAuthByUsersValidateUserResponse(login))
        app.getSharedPreferences("PREF", 0).edit().putInt("FIRST_LAUNCH_VERSION", BuildConfig.VERSION_CODE).commit()
        assertEquals(MainActivity::class.java.name, nextStarted(launch()).component!!.className)
        // categoryLimitation fills asynchronously after the main screen is chosen. takeIf turns an
        // empty value into null, so waitFor keeps polling until it fills.
        waitFor { app.categoryLimitation.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun aSessionTheServerNoLongerKnowsEndsOnTheLoginEntrySignedOut() {
        // Android creates these manifest providers at process start; Robolectric only on first use.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "pro360.com.pro_app.FacebookInitProvider")
        startWorkManager()
        api.signIn()
        // After signIn, clearing the store's sessions means the session the app holds is no longer
        // known to the server.
        synchronized(api.store) { api.store.sessions.clear() }
        app.getSharedPreferences("PREF", 0).edit().putInt("FIRST_LAUNCH_VERSION", BuildConfig.VERSION_CODE).commit()
        var next = nextStarted(launch())
        // the user reload (already at the session's start, else the main screen's) answers 401 and signs out
        if (next.component!!.className == MainActivity::class.java.name)
            // When the splash chose the main screen, that screen is built too. The next start is
            // then read from the Application, since the sign-out starts the login entry from
            // there.
            next = Robolectric.buildActivity(MainActivity::class.java, next).setup().let { waitFor { shadowOf(app).nextStartedActivity } }
        assertEquals(LoginEntryActivity::class.java.name, next.component!!.className)
        // Sign-out is asynchronous. takeIf turns false into null, so waitFor keeps polling.
        waitFor { (!app.authManager.checkIfLogined()).takeIf { it } }
    }

    @Test
    fun serverMaintenanceOpensMaintainScreenUntilServerIsBack() {
        api.maintenance()
        launch()
        // The maintenance screen is started from the Application context, so it is read from
        // shadowOf(app), not from the splash.
        val started = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(ServerMaintainActivity::class.java.name, started.component!!.className)
        // With maintenance off, the screen finishes itself once it sees the server answer again.
        api.maintenance(false)
        val screen = Robolectric.buildActivity(ServerMaintainActivity::class.java, started).setup().get()
        waitFor { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun blockedAccountOpensBlockScreen() {
        api.block()
        val login = app.authManager.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()
        // The sign-in check alone leads to BlockActivity here, with no activity launched in this
        // test.
        assertTrue(app.authManager.checkAndSetupAuthByUsersValidateUserResponse(login))
        val started = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(BlockActivity::class.java.name, started.component!!.className)
        // Started outside any activity, where Android requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun forcedUpdateAsksToUpdateAndOpensTheStore() {
        // Type 2 in the app_version setting is what makes the splash show the immediate-upgrade
        // dialog.
        api.store.setting("app_version").asJsonObject.addProperty("type", 2)
        val splash = launch()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        assertEquals(app.getString(R.string.upgrade_app_immediately_title), dialog.titleView.text.toString())
        // The positive button makes the splash start a market: URI.
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals("market", shadowOf(splash).nextStartedActivity.data!!.scheme)
    }
}
