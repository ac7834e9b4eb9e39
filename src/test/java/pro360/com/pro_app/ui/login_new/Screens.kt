/*
 * Helpers shared by the login and payment tests. show builds a first screen, next builds whatever
 * screen the previous one started, and click presses a view and then idles the main looper.
 * waitFor polls the main looper until a condition yields a value; dialogText uses it to read the
 * newest answer dialog. Network answers arrive on other threads, so anything that depends on them
 * must go through waitFor, or the test reads the screen too early.
 */
package pro360.com.pro_app.ui.login_new

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.Application
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager

/** Helpers of the login area's screen tests: the main looper run until answers arrive, screens started as the app starts them. */
object Screens {
    val app: Application get() = RuntimeEnvironment.getApplication() as Application

    /** Runs the main looper until [done] gives a value (network answers come on other threads). */
    fun <T : Any> waitFor(done: () -> T?): T {
        // A 15-second limit on every wait.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only a non-null value ends the wait, so a Boolean condition must turn false into
            // null; for example, isFinishing.takeIf { it } gives null until the screen finishes.
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep lets the other threads deliver their answers before the next idle.
            Thread.sleep(10)
        }
    }

    /** The region chosen on first run (Taiwan, Chinese), as ChangeLanguageActivity saves it. */
    fun regionChosen() {
        PrefsManager.setValue(app, PrefsLangType.COUNTRY, "TW")
        PrefsManager.setValue(app, PrefsLangType.LANGUAGE, "zh")
    }

    /** The next screen [from] starts, shown. */
    fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        // Fails with both class names when a different screen was started.
        check(intent.component!!.className == cls.name) { "started ${intent.component!!.className}, not ${cls.name}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * The default intent carries no extras.
     */
    fun <A : Activity> show(cls: Class<A>, intent: Intent = Intent(app, cls)): A = Robolectric.buildActivity(cls, intent).setup().get()

    fun click(v: View) {
        // performClick does not check isEnabled, so this check stops a test from pressing a button
        // the user could not press.
        check(v.isEnabled) { "${v.javaClass.simpleName} is disabled" }
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the newest MaterialDialog, waiting for it; waiting dialogs (a progress bar) come and go with the app's loads and are passed over. */
    fun dialogText(): String = waitFor { (ShadowDialog.getShownDialogs().lastOrNull { it is MaterialDialog && it.isShowing && it.progressBar == null } as MaterialDialog?)?.contentView?.text?.toString() }
}
