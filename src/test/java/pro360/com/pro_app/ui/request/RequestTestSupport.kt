/*
 * Shared helpers for the request tests, all built around the main looper of a Robolectric run.
 * waitFor is the core helper: it idles the looper, polls a condition and sleeps briefly, until the
 * condition returns a non-null value or 15 seconds pass. started, fragment and latestDialog are
 * all built on waitFor. login must run before any screen that loads data, because it sets up the
 * auth the app's services use and starts the work manager.
 */
package pro360.com.pro_app.ui.request

import pro360.com.pro_app.ui.main.startWorkManager
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.await
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.Application

/** Shared steps of the requests area's tests: the signed-in pro, waiting on the main looper, finding views. */
object RequestTestSupport {
    /**
     * The cast fails unless Robolectric created the app's own Application class.
     */
    val app: Application get() = RuntimeEnvironment.getApplication() as Application

    /** Runs the main looper until [done] gives a value (the stand-in answers on other threads). */
    fun <T : Any> waitFor(done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // Idles first so that callbacks posted by background answers run before the check.
            shadowOf(Looper.getMainLooper()).idle()
            // runCatching turns a throw (a view not there yet, or a !! on a missing row) into "not
            // yet" and keeps polling. A condition that always throws therefore ends in a timeout,
            // not in its own error.
            runCatching { done() }.getOrNull()?.let { return it }
            // The time is checked after a poll, so at least one attempt always happens.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The pause gives other threads time to deliver their answers.
            Thread.sleep(10)
        }
    }

    fun login() {
        val response = app.authManager.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()
        // check fails the test if the login response does not set up auth.
        check(app.authManager.checkAndSetupAuthByUsersValidateUserResponse(response))
        startWorkManager()
    }

    /** The activity the app asked to start next, created with that intent. */
    fun <A : Activity> started(from: Activity?, type: Class<A>): A {
        // Reads the next started intent from the given activity, or from the application when from
        // is null. nextStartedActivity removes the intent it returns, so an intent for another
        // class is dropped and the wait moves on to the next one.
        val intent: Intent = waitFor { (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity)?.takeIf { it.component?.className == type.name } }
        // setup() runs create through resume, so the returned activity is visible.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Because F is reified, the fragment type can be inferred from the target, as in
     * RequestListTest's assignment.
     */
    inline fun <reified F : Fragment> FragmentActivity.fragment(): F = waitFor { find(supportFragmentManager, F::class.java) }

    /**
     * Searches depth-first through the fragments and their child managers and returns the first
     * match. It returns null when nothing matches, which waitFor treats as "not yet".
     */
    fun <F : Fragment> find(fm: FragmentManager, type: Class<F>): F? {
        fm.fragments.forEach { f ->
            // a started one: a page the pager replaced keeps its view for a while, its subscriptions gone
            if (type.isInstance(f) && f.view != null && f.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The newest dialog showing, passing over waiting dialogs (a progress bar): they come and go with the app's loads. */
    fun latestDialog(): MaterialDialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is MaterialDialog && it.isShowing && it.progressBar == null } as MaterialDialog? }

    /** Lays a list out at phone size so its rows exist. */
    fun RecyclerView.rows(): Int {
        // Exact 1080x4000 specs give a phone-width, very tall area, so every row gets laid out and
        // childCount counts them; for example, two requests give 2.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return childCount
    }
}
