/*
 * Gives the shop tests shared steps. login signs the pro in and re-points the shop repositories at
 * the current Application. waitFor drives the main looper while the server answers on other
 * threads. open, next and follow build the activities an activity asked for, since Robolectric
 * only records those requests. Further helpers bind RecyclerView rows, press the general dialog's
 * buttons, host the Shop tab's pager fragment and read store rows as copies. Nearly every helper
 * funnels through waitFor, so a step's failure surfaces as its timeout.
 */
package pro360.com.pro_app.ui.shop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.await
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.block.BlockRepository
import sun.misc.Unsafe
import pro360.com.pro_app.ui.shop.ui.ShopMainPagerFragment

/** Shared steps of the shop's tests: the signed-in pro, the main looper, started screens, dialogs, rows. */
object ShopTestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication() as Application

    /** Runs the main looper until [done] gives a value (the stand-in answers on other threads). */
    fun <T : Any> waitFor(done: () -> T?): T {
        // There is a single 15-second limit per call, with no per-call override.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // Runs queued main-thread work, such as callbacks posted by the other threads, before
            // each check.
            shadowOf(Looper.getMainLooper()).idle()
            // Exceptions count as "not yet", so !! or a missing view inside done only retries
            // until the deadline.
            runCatching { done() }.getOrNull()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Signs in with the rule's pro account, failing at once if the answer does not set up auth.
     */
    fun login() {
        val response = app.authManager.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()
        check(app.authManager.checkAndSetupAuthByUsersValidateUserResponse(response))
        // the pro's services, as the main screen loads them on its start
        app.authManager.reloadService()
        pointRepositoriesAtThisApp()
    }

    /**
     * ShopRepository and BlockRepository take the Application's web service once, on first use;
     * Robolectric makes a new Application for every test while those objects live on, so each test
     * hands them its own (Android itself keeps one Application for the whole process).
     */
    fun pointRepositoriesAtThisApp() {
        // Unsafe's singleton is read by reflection. Its static offsets let these writes replace
        // static fields even when they are final.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        listOf(ShopRepository::class.java, BlockRepository::class.java).forEach { repository ->
            mapOf("webService" to app.provideWebService(), "authManager" to app.provideAuthManager()).forEach { (name, value) ->
                val field = repository.declaredFields.firstOrNull { it.name == name } ?: return@forEach // read on each use
                // Writes the current Application's service and auth manager into the repository's
                // static field. A class without that field is skipped.
                unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
            }
        }
    }

    /**
     * setClass sets the component, so callers can pass a bare Intent() carrying only extras.
     */
    fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** The next screen the activity asked for. */
    fun next(from: Activity): Intent = waitFor { shadowOf(from).nextStartedActivity }

    /** Opens the screen the activity asked for, as Android would. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val intent = next(from)
        // Fails with the started class name when the activity opened something else.
        check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Confirms the app's general layout dialog (title, text, positive / negative). */
    fun confirmGeneralDialog(positive: Boolean = true) {
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The !! fails at once if the dialog lacks the general layout's buttons.
        dialog.findViewById<View>(if (positive) R.id.btn_general_positive else R.id.btn_general_negative)!!.performClick()
    }

    fun RecyclerView.row(position: Int): View {
        // A detached list never lays itself out. A fixed 1080 by 6000 pass binds the holders for
        // the rows that fit, then the wait retries until the wanted position is bound.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return waitFor { findViewHolderForAdapterPosition(position)?.itemView }
    }

    /** The Shop tab as MainActivity hosts it (its pager fragment in an activity of the app's theme). */
    fun shopTab(): ShopMainPagerFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that the fragment's views inflate under the app's
        // theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // commitNow attaches the pager synchronously, so its child fragments can be polled right
        // away.
        return ShopMainPagerFragment().also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    /** The pager's page of the given type once it has its view. */
    inline fun <reified F : Fragment> ShopMainPagerFragment.page(): F =
        waitFor { childFragmentManager.fragments.firstOrNull { it is F && it.view != null } as F? }

    /**
     * Locked against the server's threads, and deep-copied so later writes by the app do not
     * change what a test already read.
     */
    fun ApiServerRule.row(table: String, id: String): JsonObject = synchronized(store) { store.row(table, id)!!.deepCopy() }
}
