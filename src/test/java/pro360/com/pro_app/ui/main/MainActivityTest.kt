/*
 * Checks MainActivity as startMain opens it for a signed-in pro. The tests cover the bottom menu
 * and pager moving together, the badge counts taken from the store, routing by intent extras, and
 * the beamer page's web view and its links. Reset-mail links are checked both on the running
 * screen and in the package manager's intent resolution. Page positions come from the activity's
 * view model rather than fixed numbers, and every wait goes through the Boolean waitFor, because
 * the server answers on its own threads.
 */
package pro360.com.pro_app.ui.main

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import apistandin.ApiServerRule
import apistandin.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.beamer.BeamerFragment
import pro360.com.pro_app.ui.login_new.ResetPasswordActivity
import pro360.com.pro_app.ui.login_new.Screens

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val api = ApiServerRule()

    /**
     * The position is looked up through the view model, so a change in menu order does not break
     * the tests.
     */
    private fun position(activity: MainActivity, menuId: Int) = activity.viewModel.getMenuPosition(menuId)

    @Test
    fun `the bottom menu switches the pages`() {
        val main = api.startMain().get()
        // Six menu items, with the pager starting on the first page.
        assertEquals(6, main.menu.menu.size())
        assertEquals(0, main.pager.currentItem)

        // Setting selectedItemId acts like a tap on the item, and the pager has to follow it.
        main.menu.selectedItemId = R.id.action_service
        waitFor { main.pager.currentItem == position(main, R.id.action_service) }
        assertTrue(main.menu.menu.findItem(R.id.action_service).isChecked)
    }

    @Test
    fun `the badges show the stand-in's unread counts and the notice tab clears its badge`() {
        // a new message of the consumer in work 402
        api.store.insert("quote_activities", obj("quote_bid_id" to "402", "type_id" to "22", "action_user_id" to "202",
            "param1" to "Still there?", "created" to "2030-01-01 00:00:00"))
        // The row is inserted before the screen starts, so the first badge fetch counts it.
        val main = api.startMain().get()
        val works = main.menu.getBadge(R.id.action_works)!!
        val notices = main.menu.getBadge(R.id.action_beamer)!!
        // Both badges become visible only once their counts have arrived.
        waitFor { works.isVisible && notices.isVisible }
        // the seed's messages are read: the new one is the only unread
        assertEquals(1, works.number)
        // For this session every beamer post in the store counts as unread.
        assertEquals(api.store.rows("beamer_posts").size, notices.number)

        main.menu.selectedItemId = R.id.action_beamer
        waitFor { main.pager.currentItem == position(main, R.id.action_beamer) }
        // Opening the notice tab hides its badge.
        assertFalse(notices.isVisible)
        // The application's stored count still equals the number of posts.
        assertEquals(api.store.rows("beamer_posts").size, Application.instance.getUnreadBeamerArticleBadge())
    }

    @Test
    fun `a target page extra routes the running screen, a message alone only shows it`() {
        // The controller is kept so that newIntent reaches the running activity rather than
        // starting a new one.
        val controller = api.startMain()
        val main = controller.get()
        controller.newIntent(Intent(main, MainActivity::class.java)
            .putExtra(MainActivity.BUNDLE_TARGET_PAGE, R.id.action_profiles))
        waitFor { main.pager.currentItem == position(main, R.id.action_profiles) }

        // A message without a target page only shows a toast; the pager stays where the previous
        // intent sent it.
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra(MainActivity.MESSAGE, "Saved"))
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(position(main, R.id.action_profiles), main.pager.currentItem)
    }

    @Test
    fun `the notice tab opens the beamer page of the session and a dashboard link changes the tab`() {
        val main = api.startMain().get()
        main.menu.selectedItemId = R.id.action_beamer
        lateinit var beamer: BeamerFragment
        // The beamer fragment sits in a child fragment manager of the main fragments; the wait
        // ends once it is found and its view exists, and the lateinit is set on the way.
        waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<BeamerFragment>().firstOrNull()?.also { beamer = it }?.view != null }
        val web = beamer.requireView().findViewById<WebView>(R.id.webview_beamer)
        // single() expects the sign-in to have made exactly one session.
        val token = api.store.sessions.keys.single()
        // The loaded URL is HOST, then the beamer path, then the session token.
        assertEquals(Application.instance.webConfig.HOST + "/new/v1/beamer/index/session_token/" + token,
            shadowOf(web).lastLoadedUrl)

        val link = Uri.parse(Application.instance.webConfig.DOMAIN + "/dashboard/services")
        // The web view client is called as a tapped main-frame link would call it; a dashboard
        // services link must move the pager to the service page.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        waitFor { main.pager.currentItem == position(main, R.id.action_service) }
    }

    @Test
    fun `a reset mail's link opens the reset screen with its hash`() {
        Screens.regionChosen()  // a link is taken in when its host is of the chosen region (.tw)
        // The hash is the last path segment of the link.
        val link = Uri.parse("https://www.example.com.tw/users/reset_password/hash-1")
        val controller = api.startMain(Intent(Intent.ACTION_VIEW, link, Application.instance, MainActivity::class.java))
        lateinit var started: Intent
        // The started intent is saved inside the wait, and the wait ends once one exists.
        waitFor { shadowOf(controller.get()).nextStartedActivity?.also { started = it } != null }
        assertEquals(ResetPasswordActivity::class.java.name, started.component!!.className)
        // The hash from the link's last segment is passed on as an extra.
        assertEquals("hash-1", started.getStringExtra("hash"))
    }

    @Test
    fun `a reset mail's link on any host resolves to the main screen through the package manager`() {
        val pm = Application.instance.packageManager
        for (link in listOf("https://www.example.com.tw/users/reset_password/hash-1", "http://pro.example.hk/users/reset_password/hash-2")) {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            // Both hosts must resolve to MainActivity alone through the manifest's filters; the
            // link itself is the failure message.
            assertEquals(link, listOf(MainActivity::class.java.name), pm.queryIntentActivities(view, 0).map { it.activityInfo.name })
            assertEquals(link, MainActivity::class.java.name, pm.resolveActivity(view, 0)?.activityInfo?.name)
        }
        // a page of the site the app does not handle stays with the browser
        val other = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com.tw/about")).addCategory(Intent.CATEGORY_BROWSABLE)
        // No activity of the app matches a site page outside the reset path.
        assertTrue(pm.queryIntentActivities(other, 0).isEmpty())
    }
}
