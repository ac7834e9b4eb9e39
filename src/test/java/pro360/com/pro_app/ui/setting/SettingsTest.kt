/*
 * Checks the settings home and the screens it opens, on a screen of fixed size so that touches
 * land at real positions. Each test logs in, runs against an ApiServerRule store, and opens
 * MainSettingActivity from a plain intent. Rows are reached by scrolling with synthetic touch
 * events until the wanted row sits whole inside the list, and are then tapped. Results are read
 * from the record of started activities, the server's store, the stored preferences or the
 * screen's view model.
 */
package pro360.com.pro_app.ui.setting

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.shawnlin.numberpicker.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.str
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.layOutScreen
import pro360.com.pro_app.tap
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.profile.ProfileTestSupport.app
import pro360.com.pro_app.ui.profile.ProfileTestSupport.login
import pro360.com.pro_app.ui.profile.ProfileTestSupport.next
import pro360.com.pro_app.ui.profile.ProfileTestSupport.start
import pro360.com.pro_app.ui.profile.ProfileTestSupport.tap
import pro360.com.pro_app.ui.profile.ProfileTestSupport.until
import pro360.com.pro_app.ui.profile.ProfileTestSupport.view
import pro360.com.pro_app.ui.profile.ProfileTestSupport.waitFor
import pro360.com.pro_app.ui.register.ChangeLanguageActivity
import pro360.com.pro_app.ui.register.LoginEntryActivity
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.utils.WebUrlList

/** Jobs 14-17: the settings home (as the profile tab's settings button opens it), social accounts, about, language. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone
class SettingsTest {
    /**
     * JUnit builds a new rule for every test, so each test gets its own server and store.
     */
    @get:Rule val api = ApiServerRule()

    /**
     * login runs before every test, so each screen opens for a signed-in user.
     */
    @Before fun setUp() = login()

    private fun home() = start(MainSettingActivity::class.java, Intent(app, MainSettingActivity::class.java)).get()

    /** Taps, by finger, the settings row titled [title], once a finger's swipes up the list have brought it whole on screen. */
    private fun MainSettingActivity.tapRow(title: String) {
        val list = view<RecyclerView>(R.id.list_data)
        // Each try either returns a row whose bottom edge is at or above foot, or swipes up from
        // 100 px above foot and gives null, so waitFor tries again.
        val row = waitFor {
            // The screen is laid out again on each try, so positions reflect the last swipe.
            layOutScreen(this)
            // foot is the lower edge of the list in window coordinates, capped at the 1920 px
            // screen height; a list with top 200 and height 1800 reaches 2000, so foot is 1920 and
            // the swipe starts at 1820.
            val foot = minOf(1920, IntArray(2).also { list.getLocationInWindow(it) }[1] + list.height)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                it.findViewById<TextView>(R.id.text)?.text?.toString() == title && IntArray(2).also { at -> it.getLocationInWindow(at) }[1] + it.height <= foot
            } ?: run { swipeUp(foot - 100f); null }
        }
        tap(this, row)
    }

    /** A finger's swipe 400 px up the screen from [y]. */
    private fun MainSettingActivity.swipeUp(y: Float) {
        // Every event shares down as its start time, and each event's own time is down plus its
        // offset.
        val down = SystemClock.uptimeMillis()
        // x stays at 540, the middle of the 1080 px width, and the final 0 is the meta state.
        val send = { action: Int, t: Long, at: Float -> window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + t, action, 540f, at, 0)) }
        send(MotionEvent.ACTION_DOWN, 0, y)
        // Eight moves of 50 px, 20 ms apart, reach y - 400 at 160 ms; starting from y = 1820, the
        // finger passes 1770 and ends at 1420.
        for (i in 1..8) send(MotionEvent.ACTION_MOVE, i * 20L, y - i * 50)
        // The finger lifts at 200 ms at the point where the last move ended, so the drag ends
        // without a jump.
        send(MotionEvent.ACTION_UP, 200, y - 400)
        // Idling the main looper runs the scroll these events started before the next layout.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the latest dialog once it is a MaterialDialog.
     */
    private fun dialog() = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }

    @Test
    fun homeOpensTheIdentityPageAndDeletesTheAccountOnlyWhenConfirmed() {
        // the Facebook SDK's start-up provider of the manifest (deleting signs out of Facebook)
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "pro360.com.pro_app.FacebookInitProvider")
        val settings = home()
        settings.tapRow(app.getString(R.string.profile_class_id))
        val page = waitFor { shadowOf(settings).nextStartedActivity }
        // The identity row must open a web page whose URL is the web config domain followed by the
        // Identity path.
        assertEquals(app.webConfig.DOMAIN + WebUrlList.Type.Identity.url, page.getStringExtra(WebViewActivity.EXTRA_URL))

        settings.tapRow(app.getString(R.string.setting_delete_account))
        // Declining the dialog must keep user row 101.
        dialog().getActionButton(DialogAction.NEGATIVE).performClick()
        assertNotNull(api.store.row("users", "101"))
        settings.tapRow(app.getString(R.string.setting_delete_account))
        dialog().getActionButton(DialogAction.POSITIVE).performClick()
        // Only the positive action deletes the user; until waits for the row to vanish, and the
        // app must then go to the login entry.
        until { api.store.row("users", "101") == null }
        assertEquals(LoginEntryActivity::class.java.name, waitFor { shadowOf(settings).nextStartedActivity }.component!!.className)
    }

    @Test
    fun socialAccountShowsLinksAndLinksGoogle() {
        // Clearing google_user_id before the screen opens makes Google start unlinked, while
        // Facebook is expected to show as connected.
        api.store.row("users", "101")!!.addProperty("google_user_id", "")
        val settings = home()
        settings.tapRow(app.getString(R.string.setting_connect_social))
        val social = next(settings, ConnectSocialMediaActivity::class.java)
        val facebook = social.view<TextView>(R.id.connect_facebook_title)
        val google = social.view<TextView>(R.id.connect_google_title)
        until { facebook.text.toString() == app.getString(R.string.connected) }
        assert(google.text.toString() != app.getString(R.string.connected))
        // a sign-in that gave no token is refused
        social.viewModel.connectSocial("", ConnectSocialMediaViewModel.SocialType.GOOGLE.type)
        // The empty-token call must bring up a dialog instead of linking; dialog() waits for that
        // dialog.
        dialog()
        // A non-empty id links Google: the label must turn to connected and the store must hold
        // that id.
        social.viewModel.connectSocial("google-account-7", ConnectSocialMediaViewModel.SocialType.GOOGLE.type)
        until { google.text.toString() == app.getString(R.string.connected) }
        assertEquals("google-account-7", api.store.row("users", "101")!!.str("google_user_id"))
    }

    @Test
    fun aboutOpensTheTerms() {
        val settings = home()
        settings.tapRow(app.getString(R.string.setting_about))
        val about = next(settings, AboutActivity::class.java)
        tap(about, about.view<TextView>(R.id.text_use_term))
        val page = waitFor { shadowOf(about).nextStartedActivity }
        // The terms link must open a web page at the domain followed by the use_term string.
        assertEquals(app.webConfig.DOMAIN + app.getString(R.string.use_term), page.getStringExtra(WebViewActivity.EXTRA_URL))
        // the window's bar reads the about title; a finger on its up arrow closes the screen
        val bar = about.view<Toolbar>(androidx.appcompat.R.id.action_bar).also { assertEquals(app.getString(R.string.setting_about), it.title) }
        // The up arrow is found through the toolbar's navigation content description; single()
        // fails unless exactly one view matches.
        tap(about, ArrayList<View>().also { bar.findViewsWithText(it, bar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single())
        until { about.isFinishing }
    }

    @Test
    fun languageChangeIsSavedAndTheAppStartsOver() {
        val settings = home()
        settings.tapRow(app.getString(R.string.setting_language))
        val language = next(settings, ChangeLanguageActivity::class.java)
        // Tapping ll_location opens the country picker dialog.
        language.view<android.view.View>(R.id.ll_location).tap()
        val picker = waitFor { ShadowDialog.getLatestDialog()?.findViewById<NumberPicker>(R.id.numberpicker) }
        // The chosen entry is the first that differs from the one now shown, so the language
        // really changes.
        picker.value = picker.displayedValues.indexOfFirst { it != language.view<TextView>(R.id.tv_location).text.toString() }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_enter).tap()
        // The country id is read from the view model after confirming, so the preference check
        // compares against what the screen holds.
        val country = language.viewModel.mldLocation.value!!.id
        language.view<TextView>(R.id.btn_next_page).tap()
        // The next button must store the country as the COUNTRY preference and then start
        // LoginEntryActivity.
        assertEquals(country, PrefsManager.getValue(app, PrefsLangType.COUNTRY))
        assertEquals(LoginEntryActivity::class.java.name, waitFor { shadowOf(language).nextStartedActivity }.component!!.className)
    }
}
