/*
 * Exercises the quote template screens under Robolectric against the ApiServerRule store. A
 * signed-in pro picks the first service, opens its template list, and adds, edits or deletes
 * through TemplateEditActivity. Each action is checked by polling the store's quote_templates rows
 * until the server has written the change. Save-button state is also watched to confirm that a
 * title and price are needed before adding.
 */
package pro360.com.pro_app.ui.setting.template

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.str
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.profile.ProfileTestSupport.app
import pro360.com.pro_app.ui.profile.ProfileTestSupport.login
import pro360.com.pro_app.ui.profile.ProfileTestSupport.next
import pro360.com.pro_app.ui.profile.ProfileTestSupport.start
import pro360.com.pro_app.ui.profile.ProfileTestSupport.tap
import pro360.com.pro_app.ui.profile.ProfileTestSupport.until
import pro360.com.pro_app.ui.profile.ProfileTestSupport.view
import pro360.com.pro_app.ui.profile.ProfileTestSupport.waitFor

/** Job 21: a business's quote templates (picked as the profile tab does): add, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    @get:Rule val api = ApiServerRule()
    /**
     * Only user 101's templates are counted, so rows belonging to other users in the store never
     * affect the sizes compared below.
     */
    private fun templates() = api.store.rows("quote_templates").filter { it.str("user_id") == "101" }

    @Before fun setUp() = login()

    /**
     * Taps the first service in the picker. The assertions expect that service to be id 11.
     */
    private fun management(): TemplateManagementActivity {
        val picker = start(SelectServiceForTemplateActivity::class.java, Intent(app, SelectServiceForTemplateActivity::class.java)).get()
        waitFor { picker.view<RecyclerView>(R.id.list_view).findViewHolderForAdapterPosition(0) }.itemView.tap()
        return next(picker, TemplateManagementActivity::class.java)
    }

    @Test
    fun templateNeedsANameToBeAdded() {
        // The count is taken before the screen opens so the add can be checked as exactly one new
        // row.
        val before = templates().size
        val screen = management()
        screen.view<View>(R.id.btn_add).tap()
        val editor = next(screen, TemplateEditActivity::class.java)
        val save = editor.view<View>(R.id.btn_save)
        // With the fields empty the save button must be disabled. Filling in title and price
        // enables it.
        until { !save.isEnabled }
        editor.view<EditText>(R.id.edit_title).setText("Move-out clean")
        editor.view<EditText>(R.id.edit_price).setText("3200")
        until { save.isEnabled }
        save.tap()
        until { templates().size == before + 1 }
        // single() also fails if two templates share the name, so a double save would be caught.
        val added = templates().single { it.str("display_name") == "Move-out clean" }
        // The typed price is stored as flat_rate_at, and the template is tied to the picked
        // service.
        assertEquals("3200", added.str("flat_rate_at"))
        assertEquals("11", added.str("quote_service_id"))
    }

    @Test
    fun templateIsEditedThenDeleted() {
        val screen = management()
        // The first card is taken to be template 601, which is the row the edits below are polled
        // on.
        val card = waitFor { screen.view<RecyclerView>(R.id.list_view).findViewHolderForAdapterPosition(0)?.itemView }
        card.findViewById<View>(R.id.btn_edit).tap()
        val editor = next(screen, TemplateEditActivity::class.java)
        editor.view<EditText>(R.id.edit_price_note).setText("Two staff, four hours.")
        editor.view<View>(R.id.btn_save).tap()
        // Polls until the server has written the new price note.
        until { api.store.row("quote_templates", "601")!!.str("price_note") == "Two staff, four hours." }

        // The same card's edit button is used again, since the edit did not replace the list row.
        card.findViewById<View>(R.id.btn_edit).tap()
        val again = next(screen, TemplateEditActivity::class.java)
        again.view<View>(R.id.btn_delete).tap()
        // The delete confirmation is a MaterialDialog, so its positive action button is pressed
        // directly.
        waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }.getActionButton(DialogAction.POSITIVE).performClick()
        until { api.store.row("quote_templates", "601") == null }
    }
}
