/*
 * Drives the profile screen's edit pens under Robolectric. Each test logs in, opens the first
 * business, taps a pen and builds the editor activity that the profile started. It then fills
 * fields, taps save and polls the API server rule's store until the saved row holds the new value.
 * The order is fixed: login in setUp, then openProfile, then the tap, and only then next(), which
 * waits for the intent that tap produced. Saves are answered on other threads, so every check that
 * follows a save polls rather than asserting at once.
 */
package pro360.com.pro_app.ui.profile

import android.content.ContextWrapper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.str
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.profile.ProfileTestSupport.login
import pro360.com.pro_app.ui.profile.ProfileTestSupport.next
import pro360.com.pro_app.ui.profile.ProfileTestSupport.openProfile
import pro360.com.pro_app.ui.profile.ProfileTestSupport.tap
import pro360.com.pro_app.ui.profile.ProfileTestSupport.until
import pro360.com.pro_app.ui.profile.ProfileTestSupport.view
import pro360.com.pro_app.ui.profile.ProfileTestSupport.waitFor
import pro360.com.pro_app.ui.profile.contact.EditProfileContactActivity
import pro360.com.pro_app.ui.profile.description.EditProfileDescriptionActivity
import pro360.com.pro_app.ui.profile.title.EditProfileTitleActivity

/** Jobs 3, 4, 5, 9: the profile's editors, each from its pen on the profile; the stand-in keeps the edit. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditorsTest {
    @get:Rule val api = ApiServerRule()
    /**
     * A getter rather than a stored value, so each check reads quote service 11 afresh from the
     * store; the !! fails the test at once if that row is absent.
     */
    private val service get() = api.store.row("quote_services", "11")!!

    @Before fun setUp() = login()

    @Test
    fun nameIsSavedAndABlankNameCanNotBe() {
        val profile = openProfile()
        profile.view<View>(R.id.btn_edit_name_pen).tap()
        val editor = next(profile, EditProfileTitleActivity::class.java)
        val name = editor.view<EditText>(R.id.edit_company_name)
        val save = editor.view<View>(R.id.btn_save)
        name.setText("   ")
        // A text of only spaces must still disable save, so whitespace counts as blank; this polls
        // because the button state follows text watchers that run on the looper.
        until { !save.isEnabled }
        name.setText("小明清潔二號")
        until { save.isEnabled }
        save.tap()
        until { service.str("business_name") == "小明清潔二號" }
    }

    @Test
    fun descriptionIsSaved() {
        val profile = openProfile()
        profile.view<View>(R.id.btn_edit_description_pen).tap()
        val editor = next(profile, EditProfileDescriptionActivity::class.java)
        editor.view<EditText>(R.id.edit_description).setText("Deep cleaning since 2015.")
        editor.view<View>(R.id.btn_save).tap()
        until { service.str("description") == "Deep cleaning since 2015." }
    }

    @Test
    fun contactIsSavedOnlyWithAFullStartYear() {
        val profile = openProfile()
        profile.view<View>(R.id.btn_edit_contact_pen).tap()
        val editor = next(profile, EditProfileContactActivity::class.java)
        val year = editor.view<EditText>(R.id.edit_start_year)
        // A two-digit year must be refused. After save is tapped, the test waits for the year
        // error, then checks that the store still holds the seeded start year.
        year.setText("20")
        editor.view<View>(R.id.btn_save).tap()
        until { editor.view<View>(R.id.text_year_error).visibility == View.VISIBLE }
        assertEquals("2015", service.str("start_year"))
        year.setText("2016")
        editor.view<View>(R.id.btn_save).tap()
        until { service.str("start_year") == "2016" }
    }

    @Test
    fun contactEditorShowsThePhoneAndLinkRows() {
        val profile = openProfile()
        profile.view<View>(R.id.btn_edit_contact_pen).tap()
        val editor = next(profile, EditProfileContactActivity::class.java)
        // Waits for the first view holder of the given list, then returns the EditText with the
        // given id inside it. Only position 0 is read, so this proves each list has at least one
        // bound row, not its full content.
        fun row(list: Int, id: Int) = waitFor { editor.view<RecyclerView>(list).findViewHolderForAdapterPosition(0) }.itemView.findViewById<EditText>(id)
        until { row(R.id.list_other_phones, R.id.edit_other_phone).text.toString() == "0912345678" }
        // The social-app row is checked only for a non-empty hint, not for any stored value.
        assertTrue(row(R.id.rv_social_app, R.id.et_add_value).hint.isNotEmpty()) // an app's row, asking for its id
    }

    @Test
    fun faqAnswerIsSaved() {
        val profile = openProfile()
        profile.view<View>(R.id.btn_edit_panel_faq_pen).tap()
        val editor = next(profile, EditCategoryFreqActivity::class.java)
        val list = editor.view<RecyclerView>(R.id.list_faq)
        // Scrolls before asking, because a RecyclerView only has holders for positions that have
        // been laid out; the answer typed here belongs to the row at position 1.
        val firstQuestion = waitFor { list.scrollToPosition(1); list.findViewHolderForAdapterPosition(1) }
        firstQuestion.itemView.findViewById<EditText>(R.id.answer).setText("Materials and travel.")
        val save = editor.view<View>(R.id.btn_save)
        // Save is asserted enabled immediately after typing, with no polling, so this editor
        // enables it without waiting on a request.
        assertTrue(save.isEnabled)
        save.tap()
        until { api.store.rows("faq_answers").any { it.str("quote_service_id") == "11" && it.str("answer") == "Materials and travel." } }
        // After a successful save this editor stays open, unlike screens that finish on save.
        assertFalse(editor.isFinishing)
    }

    @Test
    fun contactWithAnotherCountyIsSavedOnlyWithOneOfItsAreas() {
        val profile = openProfile()
        profile.view<View>(R.id.btn_edit_contact_pen).tap()
        val editor = next(profile, EditProfileContactActivity::class.java)
        // Taps the field, waits for the latest showing dialog that contains a picker, sets the
        // picker to the index computed from it, then confirms.
        fun pick(field: Int, index: (NumberPicker) -> Int) {
            editor.view<View>(field).tap()
            val dialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.picker) != null } }
            val picker = dialog.findViewById<NumberPicker>(R.id.picker)
            picker.value = index(picker)
            dialog.findViewById<View>(R.id.btn_confirm).tap()
        }
        // Counts save-complete dialogs belonging to this editor. The context chain is unwrapped
        // through ContextWrapper base contexts until it reaches the editor, so dialogs of other
        // activities are not counted.
        fun saved() = ShadowDialog.getShownDialogs().count { dialog ->
            generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === editor } &&
                (dialog as? MaterialDialog)?.contentView?.text?.toString() == editor.getString(R.string.profile_save_complete)
        }
        // Moves to the next county and wraps at the end. With value 3 and maxValue 5 it picks 4;
        // with value 5 it picks (5+1) % 6 = 0. Given at least two counties, the choice always
        // differs from the current one.
        pick(R.id.edit_county) { (it.value + 1) % (it.maxValue + 1) }
        val county = editor.view<EditText>(R.id.edit_county).text.toString()
        // This save must neither store anything nor show the completion dialog; the final count of
        // exactly one proves that.
        editor.view<View>(R.id.btn_save).tap() // no area of the new county yet
        pick(R.id.edit_area) { 0 }
        val area = editor.view<EditText>(R.id.edit_area).text.toString()
        editor.view<View>(R.id.btn_save).tap()
        // The stored full address is county, area and street address joined with no separator, and
        // the completion dialog must also have shown.
        until { service.str("full_address") == county + area + service.str("address") && saved() > 0 }
        // Exactly one completion dialog, from the second save only.
        assertEquals(1, saved())
    }
}
