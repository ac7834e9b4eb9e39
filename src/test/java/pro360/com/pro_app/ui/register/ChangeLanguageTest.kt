/*
 * Checks the first-run region and language screen. The login entry finishes at once and starts the
 * language screen. Each row opens a dialog with a number picker confirmed by an enter button. The
 * chosen country, language and variant are saved to preferences along with an accept-language
 * value, and the language screen then starts the entry again. A second test stores a country
 * outside the picker's list and checks that the language dialog still closes on done.
 */
package pro360.com.pro_app.ui.register

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import apistandin.ApiServerRule
import com.pixplicity.easyprefs.library.Prefs
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.login_new.Screens.app
import pro360.com.pro_app.ui.login_new.Screens.click
import pro360.com.pro_app.ui.login_new.Screens.next
import pro360.com.pro_app.ui.login_new.Screens.show
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager

/** First run: the login entry asks for the region and language before anything else. */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {
    @get:Rule val api = ApiServerRule()

    /**
     * Opens a row's dialog, sets its picker to the given index, then confirms with the enter
     * button.
     */
    private fun pick(screen: ChangeLanguageActivity, row: Int, value: Int) {
        click(screen.findViewById(row))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<NumberPicker>(R.id.numberpicker)!!.value = value
        click(dialog.findViewById<TextView>(R.id.tv_enter)!!)
    }

    @Test
    fun hongKongInEnglishIsSavedAndTheEntryOpensAgain() {
        val entry = show(LoginEntryActivity::class.java)
        // On first run, the entry finishes straight away and hands over to the language screen.
        assertTrue(entry.isFinishing)
        val screen = next(entry, ChangeLanguageActivity::class.java)
        pick(screen, R.id.ll_location, 1)
        // Index 1 in the location picker shows the HK option's title on the screen.
        assertEquals(app.getString(R.string.select_hk_option_title), screen.findViewById<TextView>(R.id.tv_location).text.toString())
        pick(screen, R.id.ll_language, 1)
        click(screen.findViewById(R.id.btn_next_page))
        // Index 1 in both pickers stores country "HK" and language "en", with an empty variant.
        assertEquals(listOf("HK", "en", ""), listOf(PrefsLangType.COUNTRY, PrefsLangType.LANGUAGE, PrefsLangType.VARIANT).map { PrefsManager.getValue(app, it) })
        // accept_language joins language and country with a hyphen: "en" and "HK" give "en-HK".
        assertEquals("en-HK", Prefs.getString("accept_language", ""))
        // After saving, the language screen starts the login entry again.
        next(screen, LoginEntryActivity::class.java)
    }

    @Test
    fun languagePickerOfAStoredCountryOutsideTheListClosesOnDone() {
        // Stores "JP" before the screen starts, a country not offered in its list.
        PrefsManager.setValue(app, PrefsLangType.COUNTRY, "JP")
        val screen = show(ChangeLanguageActivity::class.java)
        click(screen.findViewById(R.id.ll_language))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirms without touching the picker.
        click(dialog.findViewById<TextView>(R.id.tv_enter)!!)
        // The dialog must close even though the stored country is not in the list.
        assertFalse(dialog.isShowing)
    }
}
