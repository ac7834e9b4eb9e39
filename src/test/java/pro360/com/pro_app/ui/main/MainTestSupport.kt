/*
 * Support shared by the main-screen tests. signIn stores the session token and user id and then
 * hands the token to the application. startWorkManager starts WorkManager only if it is not
 * already running. startMain does both and then builds MainActivity through create, start and
 * resume, so the session exists before the activity's first requests. waitFor is the Boolean form
 * of the polling loop: it idles the main looper until the condition holds, with a 10-second
 * default limit.
 */
package pro360.com.pro_app.ui.main

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkManager
import apistandin.ApiServerRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pixplicity.easyprefs.library.Prefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pro360.com.pro_app.Application
import pro360.com.pro_app.R

/** Signs the seed pro in as a login does: stored session and user id, session handed to the app. */
fun ApiServerRule.signIn(): String = session().also { token ->
    Prefs.putString("session_id", token)
    // The user id is the seed pro's, matching the token the rule's session() returned.
    Prefs.putString("user_id", ApiServerRule.PRO_ID)
    // The token reaches the application only after both preferences are stored.
    Application.instance.updateSession(token)
}

/** Runs the main looper until [done] holds (the stand-in answers on its own threads). */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    // The limit can be raised per call through timeoutMs.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The message names the limit that ran out.
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/**
 * WorkManager as a device has it: its start-up provider (in the manifest) runs at process start,
 * which Robolectric leaves to the first use of the provider.
 */
fun startWorkManager() {
    try {
        // getInstance throws IllegalStateException while WorkManager is not initialised; only then
        // is the provider set up, so a second call in the same test does nothing.
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
    } catch (notStarted: IllegalStateException) {
        // The authority is the one the start-up provider is set up under.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "pro360.com.pro_app.androidx-startup")
    }
}

/** MainActivity as the splash starts it for a signed-in pro. */
fun ApiServerRule.startMain(intent: Intent? = null): ActivityController<MainActivity> {
    // Signing in comes first, so the activity's first requests carry the session.
    signIn()
    startWorkManager()
    // With no intent given, a plain one with no extras or data is built.
    val start = intent ?: Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
    // setup() runs the full start of the activity; the controller is returned so tests can send
    // new intents or drive the lifecycle.
    return Robolectric.buildActivity(MainActivity::class.java, start).setup()
}

/**
 * Both getters look the view up again on every read.
 */
val MainActivity.menu: BottomNavigationView get() = findViewById<BottomNavigationView>(R.id.bottom_menu)
val MainActivity.pager: ViewPager2 get() = findViewById<ViewPager2>(R.id.viewpager_main)
