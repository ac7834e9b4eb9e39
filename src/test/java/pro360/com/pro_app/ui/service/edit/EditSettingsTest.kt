/*
 * Opens each settings screen of a category from its step on the hub and checks what that screen
 * saves. step() is the shared path: it opens the hub, clicks the step once the step has a click
 * listener, and returns the screen the hub started. Most checks read category row 21 through
 * link(). Weekly hours are read from service row 11 instead. Dialogs are taken from ShadowDialog
 * as MaterialDialog, and asynchronous results are awaited with waitFor.
 */
package pro360.com.pro_app.ui.service.edit

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.ServiceTestBase

/** Each setting screen of a category, opened from its step on the edit hub, saves to the server. */
@RunWith(RobolectricTestRunner::class)
class EditSettingsTest : ServiceTestBase() {

    /**
     * The defaults name the service and category that most tests edit; only the certificate test
     * passes others.
     */
    private fun <A : Activity> step(step: Int, cls: Class<A>, service: String = "小明清潔工作室", category: String = "居家清潔"): A {
        val hub = hub(service, category)
        waitFor { hub.findViewById<View>(step)?.takeIf { it.hasOnClickListeners() } }.performClick()
        return follow(hub, cls)
    }

    private fun link(id: String = "21") = row("quote_service_categories", id)

    /**
     * Waits until the latest dialog is a MaterialDialog and returns it; a dialog of any other type
     * gives null, so the wait goes on.
     */
    private fun dialog(): MaterialDialog = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }

    @Test
    fun descriptionIsSaved() {
        val screen = step(R.id.step_service_description, EditServiceDescriptionActivity::class.java)
        screen.findViewById<EditText>(R.id.edit_description).setText("Two staff, all supplies.")
        screen.findViewById<View>(R.id.btn_next).performClick()
        waitFor { link().get("description").asString.takeIf { it == "Two staff, all supplies." } }
        waitFor { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun travelPreferenceIsSavedAndReportedToTheHub() {
        val screen = step(R.id.step_travel_pref, EditTravelPrefActivity::class.java)
        // click finds the option by its visible text anywhere in the window.
        click({ screen.window.decorView }, "The customer comes to me")
        screen.findViewById<View>(R.id.btn_next).performClick()
        waitFor { link().get("is_customer_travel_to_me").asString.takeIf { it == "1" } }
        // Choosing the customer option must not clear the other travel flag, which stays "1".
        assertEquals("1", link().get("is_service_professional_travels_to_me").asString)
        waitFor { screen.isFinishing.takeIf { it } }
        // The hub is told of the change through RESULT_OK when the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun serviceAreaIsSavedForThisCategoryOnly() {
        val screen = step(R.id.step_service_area, EditServiceAreaActivity::class.java)
        // One district is picked by its text; index 1 in the dialog that follows is the choice
        // that keeps the area to this category, as the row 22 check shows.
        click({ screen.window.decorView }, "大同區")
        screen.findViewById<View>(R.id.btn_next).performClick()
        val dialog = dialog()
        dialog.selectedIndex = 1
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        // Row 21's area must now include "103".
        waitFor { link().getAsJsonArray("service_area").map { it.asString }.takeIf { "103" in it } }
        // the other category of the company keeps its area
        assertEquals(listOf("110"), link("22").getAsJsonArray("service_area").map { it.asString })
    }

    @Test
    fun jobPreferenceIsSavedButNotWithAQuestionLeftEmpty() {
        val screen = step(R.id.step_job_form, EditJobPreferenceActivity::class.java)
        val root = { screen.window.decorView }
        // a mistake: the only checked place unchecked leaves the question empty, so nothing is sent
        click(root, "House")
        // settle is used instead of waitFor because the expected outcome is that nothing changes,
        // so there is nothing to wait for.
        screen.findViewById<View>(R.id.btn_next).performClick()
        settle()
        // Question 41 still holds only "house", showing that the empty answer was refused.
        assertEquals(listOf("house"), link().getAsJsonObject("quote_job_preference").getAsJsonArray("41").map { it.asString })
        click(root, "Office")
        screen.findViewById<View>(R.id.btn_next).performClick()
        // With Office checked, the answer becomes exactly ["office"], since House was unchecked
        // earlier.
        waitFor { link().getAsJsonObject("quote_job_preference").getAsJsonArray("41").map { it.asString }.takeIf { it == listOf("office") } }
    }

    @Test
    fun serviceHoursTypeIsSaved() {
        val screen = step(R.id.step_service_hours, EditServiceHoursActivity::class.java)
        // Tapping cl_not_specify is followed by settle, so the selection applies before the save.
        screen.findViewById<View>(R.id.cl_not_specify).performClick()
        settle()
        screen.findViewById<View>(R.id.btn_next).performClick()
        // That choice must be stored as schedule_match_type "0".
        waitFor { link().get("schedule_match_type").asString.takeIf { it == "0" } }
        waitFor { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun weeklyHoursAreSavedFromTheHoursScreen() {
        val hours = step(R.id.step_service_hours, EditServiceHoursActivity::class.java)
        // The arrow opens the weekly hours editor, which is followed from the hours screen rather
        // than from the hub.
        hours.findViewById<View>(R.id.tv_set_service_hours_arrow).performClick()
        val screen = follow(hours, EditServiceHoursSettingActivity::class.java)
        // no hours yet: every day starts open; Monday is closed
        val monday = waitFor { screen.findViewById<android.view.ViewGroup>(R.id.list_weekdays).getChildAt(0) }
        monday.performClick()
        screen.findViewById<View>(R.id.btn_next).performClick()
        // first hours of the company: asked whether they hold for all its categories
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.customView?.findViewById<View>(R.id.btn_general_positive) }.performClick()
        // Weekly hours are stored on service row 11, not on the category row, under schedule_match
        // and then allow_week_time, keyed by day.
        val week = waitFor { row("quote_services", "11").getAsJsonObject("schedule_match")?.getAsJsonObject("allow_week_time") }
        // Key "1" is missing because that day was closed; "2" stays open and begins at "09:00", a
        // start the test never set.
        assertFalse(week.has("1"))
        assertTrue(week.has("2"))
        assertEquals("09:00", week.getAsJsonArray("2")[0].asJsonObject.get("begin").asString)
    }

    @Test
    fun secondPeriodOfADayKeepsItsTimesWhenTheFirstBeginChanges() {
        val hours = step(R.id.step_service_hours, EditServiceHoursActivity::class.java)
        hours.findViewById<View>(R.id.tv_set_service_hours_arrow).performClick()
        val screen = follow(hours, EditServiceHoursSettingActivity::class.java)
        // Child 1 of list_weekdays is the second day; its rv_hours_setting holds that day's
        // periods, each row having begin and end fields.
        val tuesday = { waitFor { screen.findViewById<android.view.ViewGroup>(R.id.list_weekdays).getChildAt(1) }
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_hours_setting) }
        val period = { i: Int -> waitFor { tuesday().getChildAt(i) } }
        // pickTime opens the picker for a field and sets the wheel to the index of the wanted
        // label in displayedValues. It then confirms with tv_enter and settles, so the row updates
        // before the next pick.
        fun pickTime(field: View, time: String) {
            field.performClick()
            // Only a dialog that is still showing counts, so a picker closed by the previous pick
            // is not reused.
            val picker = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<com.shawnlin.numberpicker.NumberPicker>(R.id.numberpicker) }
            picker.value = picker.displayedValues.indexOf(time)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_enter).performClick()
            settle()
        }
        // Adding a period creates the second row; its end is set to 23:00 before the first
        // period's begin moves to 10:00.
        period(0).findViewById<View>(R.id.img_add).performClick()
        pickTime(period(1).findViewById(R.id.cl_weekday_end), "23:00")
        pickTime(period(0).findViewById(R.id.cl_weekday_begin), "10:00")
        screen.findViewById<View>(R.id.btn_next).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.customView?.findViewById<View>(R.id.btn_general_positive) }.performClick()
        val week = waitFor { row("quote_services", "11").getAsJsonObject("schedule_match")?.getAsJsonObject("allow_week_time") }
        val tue = week.getAsJsonArray("2").map { it.asJsonObject.get("begin").asString + "-" + it.asJsonObject.get("end").asString }
        // The first period ends at 21:00 and the second begins at 21:30, though neither time was
        // picked; both come from the screen, and the second period must keep them after the first
        // period's begin changes.
        assertEquals(listOf("10:00-21:00", "21:30-23:00"), tue)
    }

    @Test
    fun certificateTermsAreAgreedTo() {
        // The certificate step belongs to the other service and its category, not to the defaults.
        val screen = step(R.id.step_certification, EditCertificateActivity::class.java, "小明設計", "室內設計")
        // the agree button shows before the terms arrive, and a tap then sends nothing: wait for the terms' text
        val agree = waitFor { screen.findViewById<View>(R.id.btn_agree).takeIf { screen.findViewById<TextView>(R.id.tv_terms).text.isNotEmpty() && it.visibility == View.VISIBLE } }
        // Next stays disabled until the terms are agreed to.
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        agree.performClick()
        waitFor { screen.findViewById<View>(R.id.btn_next).isEnabled.takeIf { it } }
        // Exactly one consent row must exist, tied to terms log "7"; single() fails if agreeing
        // sent none or more than one.
        assertEquals("7", synchronized(api.store) { api.store.rows("cert_terms_consents").single().get("cert_terms_log_id").asString })
    }
}
