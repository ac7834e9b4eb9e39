/*
 * Base class for the service-area tests: each test gets its own ApiServerRule, is signed in before
 * it runs, and moves between screens by following started intents. waitFor pumps the main looper
 * until a condition gives a value. launch, follow and serviceTab open activities the way the app
 * started them. view, click and texts find views by their shown text, and row reads the store
 * under its lock. The tall qualifier keeps every list row on screen, so text lookups, which skip
 * views that are not shown, see the whole list.
 */
package pro360.com.pro_app.ui.service

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apistandin.ApiServerRule
import apistandin.await
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity

/**
 * The service area's tests: a signed-in pro, the API stand-in, and walking the app's screens (on a
 * tall screen, so that lists show all their rows).
 */
@Config(qualifiers = "w480dp-h6000dp")
abstract class ServiceTestBase {
    @get:Rule val api = ApiServerRule()
    protected val app: Application get() = RuntimeEnvironment.getApplication() as Application

    @Before
    fun signIn() {
        val auth = app.authManager
        check(auth.checkAndSetupAuthByUsersValidateUserResponse(
            auth.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()))
    }

    /** Runs the main looper until [done] gives a value (answers come on other threads). */
    protected fun <T : Any> waitFor(done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Unlike the request helper, this one has no runCatching, so a throwing condition
            // fails at once instead of being retried.
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Idles the looper 20 times with 10 ms pauses, roughly 200 ms, for work that has no condition
     * to wait on.
     */
    protected fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /** Starts the screen as Android would: one that finishes while it is created is not started. */
    protected fun <A : Activity> launch(cls: Class<A>, intent: Intent): A {
        val controller = Robolectric.buildActivity(cls, intent).create()
        // An activity that finishes in onCreate is left only created, since running start and
        // resume on it would not match the platform.
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
        return controller.get()
    }

    /** The screen [from] opened next, checked to be [cls], started with its intent. */
    protected fun <A : Activity> follow(from: Activity, cls: Class<A>): A {
        // Takes the first started intent whatever its class; the assert then fails if it opened
        // another screen.
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        assertEquals(cls.name, intent.component!!.className)
        return launch(cls, intent)
    }

    /** A view showing [text] (waiting until it shows). */
    protected fun view(root: () -> View, text: String): View = waitFor { find(root(), text) }

    /** Clicks what handles taps on the text: the view or an ancestor, or a tap area beside it in its row. */
    protected fun click(root: () -> View, text: String) {
        var v: View? = view(root, text)
        // Walks up from the text's view and stops at the first view with a click listener. For a
        // group, it can also stop at the group's first shown child that has one, which is the tap
        // area beside the text in the same row.
        while (v != null && !v.hasOnClickListeners()) {
            val g = v as? ViewGroup
            val area = g?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { c -> c.isShown && c.hasOnClickListeners() } }
            if (area != null) { v = area; break }
            v = v.parent as? View
        }
        // The !! fails the test if the walk passes the root without finding a listener.
        v!!.performClick()
    }

    private fun find(v: View, text: String): View? {
        // Only shown views count, and the whole text must match, so hidden copies of the same text
        // are skipped.
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        // Depth-first search that returns the first match in child order.
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Collects all shown texts in layout order, for contains and containsAll checks.
     */
    protected fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else listOf()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * Copies the row under the store's lock, so the test holds a stable object while answer
     * threads may be writing.
     */
    protected fun row(table: String, id: String): JsonObject = synchronized(api.store) { api.store.row(table, id)!!.deepCopy() }

    /** The Service tab of the main screen, opened as the app opens a tab of it. */
    protected fun serviceTab(): ServiceFragment {
        // The work manager is started before the main screen opens.
        pro360.com.pro_app.ui.main.startWorkManager()
        // Granting the permission up front keeps a permission screen from stepping in front of the
        // tab.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS) // allowed before: no permission screen
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra(MainActivity.BUNDLE_TARGET_PAGE, pro360.com.pro_app.R.id.action_service))
        // fragments() includes child fragments, so ServiceFragment is found even when it is
        // nested.
        return waitFor { fragments(main).filterIsInstance<ServiceFragment>().firstOrNull() }
    }

    private fun fragments(a: FragmentActivity): List<Fragment> {
        // Recursive: the given list, followed by all of their child fragments at every depth.
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all(a.supportFragmentManager.fragments)
    }

    /** The edit hub of [category] of [service], opened from its row on the Service tab. */
    protected fun hub(service: String, category: String): EditCategoryMainActivity {
        val tab = serviceTab()
        val list = { tab.requireView() }
        // Waits until the company's name shows, then clicks the text of the category row.
        waitFor { texts(list()).contains(service).takeIf { it } }
        click(list, category)
        return follow(tab.requireActivity(), EditCategoryMainActivity::class.java)
    }
}
