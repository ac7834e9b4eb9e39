/*
 * Shared helpers for the profile tests. They log the seeded pro in, build activities, find the
 * next started activity, and poll the main looper until a condition holds. Network answers arrive
 * on other threads and are posted back to the main looper, so every wait idles that looper before
 * checking again. login must run before any screen that needs the user's data.
 */
package pro360.com.pro_app.ui.profile

import pro360.com.pro_app.ui.main.startWorkManager
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import apistandin.ApiServerRule
import apistandin.await
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pro360.com.pro_app.Application

/** Shared steps of the profile and settings tests: a logged-in pro, screens and waiting for answers. */
object ProfileTestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication() as Application

    /** Logs the seeded pro in as the login screen does and waits for their data. */
    fun login() {
        val auth = app.authManager
        assertTrue(auth.checkAndSetupAuthByUsersValidateUserResponse(
            auth.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()))
        auth.reloadMeData()
        // blockingFirst takes the current emission of userData; the loop repeats until it holds a
        // present value.
        waitFor { auth.userData().blockingFirst().orNull() }
        startWorkManager()
    }

    /** Runs the main looper until [done] gives a value (answers arrive on other threads). */
    fun <T : Any> waitFor(timeoutMs: Long = 15_000, done: () -> T?): T {
        // Each pass idles the main looper, then checks done, then fails with "timed out" once past
        // the deadline (15 s by default), then sleeps 10 ms. Because done is checked before the
        // deadline, a value found on the last pass still returns.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Adapts a Boolean condition to waitFor: true when it holds, null otherwise.
     */
    fun until(timeoutMs: Long = 15_000, done: () -> Boolean) = waitFor(timeoutMs) { true.takeIf { done() } }

    fun <A : Activity> start(type: Class<A>, intent: Intent = Intent(app, type)): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup()

    /** The activity the given one started last, created and shown. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        // Fails at once, naming both classes, if the activity started was a different one instead
        // of waiting.
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        // Builds and runs the target activity from the captured intent, so any extras that were
        // passed reach it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * performClick returns false when no click listener is set; tap turns that into a failure.
     */
    fun View.tap() = check(performClick()) { "no click listener on $this" }

    /**
     * A missing view fails with the resource entry name, not a null.
     */
    fun <V : View> Activity.view(id: Int): V = findViewById<V>(id) ?: error("no view ${resources.getResourceEntryName(id)}")

    /** Opens the business at [position] of the pro's businesses, as the profile tab does, once it shows. */
    fun openProfile(position: Int = 0): ProfileActivity {
        val screen = start(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java).putExtra(ProfileActivity.COMPANY_POSITION, position)).get()
        // The business name being non-empty marks the profile's data as loaded.
        until { screen.view<android.widget.TextView>(pro360.com.pro_app.R.id.txt_business_name).text.isNotEmpty() }
        return screen
    }
}
