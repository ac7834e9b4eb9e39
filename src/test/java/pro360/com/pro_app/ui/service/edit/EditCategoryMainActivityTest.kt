/*
 * Drives the category edit hub under Robolectric against the ApiServerRule server of
 * ServiceTestBase, and checks what the hub shows and what its actions write to the server's store.
 * Each test opens the hub for one service and category, acts on its views, then polls with waitFor
 * until the store row or the screen shows the change, because results arrive asynchronously.
 * Direct reads or writes of api.store are wrapped in synchronized(api.store) so they do not
 * overlap the server's own handling of a request.
 */
package pro360.com.pro_app.ui.service.edit

import android.view.View
import apistandin.ApiServerRule
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.ServiceTestBase

@RunWith(RobolectricTestRunner::class)
class EditCategoryMainActivityTest : ServiceTestBase() {

    @Test
    fun hubListsTheStepsAndSwitchesAutoQuoteOff() {
        val hub = hub("小明清潔工作室", "居家清潔")
        val screen = { hub.window.decorView }
        // Waits for the budget step as the sign that the hub has loaded; the remaining steps are
        // then checked at once, without waiting.
        waitFor { hub.findViewById<View>(R.id.step_budget) }
        for (step in listOf(R.id.step_travel_pref, R.id.step_service_area, R.id.step_job_form, R.id.step_service_hours, R.id.step_price))
            assertTrue(hub.findViewById<View>(step) != null)
        assertTrue(texts(screen()).contains(app.getString(R.string.auto_message_title)))
        // The switch is looked up again on every call, so the check after the reload reads
        // whatever view the panel then holds rather than one kept from before the click.
        val switch = { hub.findViewById<View>(R.id.panel_auto_quote_setting).findViewById<android.widget.CompoundButton>(R.id.switch_button) }
        assertTrue(switch().isChecked)
        switch().performClick()
        // The click must write is_auto_quote_on "0" to category row 21; takeIf turns any other
        // value into null, so waitFor keeps polling.
        waitFor { row("quote_service_categories", "21").get("is_auto_quote_on").asString.takeIf { it == "0" } }
        // the hub reloads and shows the new state
        waitFor { (!switch().isChecked).takeIf { it } }
    }

    @Test
    fun budgetSetThenUseAutoQuoteTurnsItOn() {
        val hub = hub("小明清潔工作室", "冷氣安裝")
        waitFor { hub.findViewById<View>(R.id.step_budget) }.performClick()
        // follow picks up the EditBudgetActivity that the hub started and returns it.
        val budget = follow(hub, EditBudgetActivity::class.java)
        budget.findViewById<View>(R.id.btn_setting).performClick()
        // The setting button on the budget screen must flip is_auto_quote_on to "1" for row 22 and
        // leave a budget above zero.
        waitFor { row("quote_service_categories", "22").get("is_auto_quote_on").asString.takeIf { it == "1" } }
        assertTrue(row("quote_service_categories", "22").get("budget").asString.toDouble() > 0)
    }

    @Test
    fun removingACategoryTakesItOffTheServiceAndLeavesTheHub() {
        val hub = hub("小明清潔工作室", "冷氣安裝")
        // The test waits until the remove button is visible, not just present, so the click lands
        // after the hub has loaded the category.
        waitFor { hub.findViewById<View>(R.id.btn_remove_category).takeIf { it.visibility == View.VISIBLE } }
        hub.findViewById<View>(R.id.btn_remove_category).performClick()
        // the confirmation, not a dialog that the loading hub shows after it
        val dialog = waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<com.afollestad.materialdialogs.MaterialDialog>()
            .lastOrNull { it.isShowing && it.titleView?.text?.toString() == app.getString(R.string.category_delete_title) } }
        // The positive action confirms the deletion; afterwards service 11's quote_category_ids
        // must shrink to "1" and row 22 must be gone.
        dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick()
        waitFor { row("quote_services", "11").get("quote_category_ids").asString.takeIf { it == "1" } }
        // Reading under the store's lock keeps this check from racing the server's writes.
        assertFalse(synchronized(api.store) { api.store.rows("quote_service_categories").any { it.get("id").asString == "22" } })
        // Leaving the hub means starting MainActivity; nextStartedActivity is polled because that
        // start happens only after the server replies.
        assertEquals(pro360.com.pro_app.ui.main.MainActivity::class.java.name, waitFor { org.robolectric.Shadows.shadowOf(hub).nextStartedActivity }.component!!.className)
    }

    @Test
    fun aCertificateGoneIntoReviewShowsWhenTheProComesBackToTheHub() {
        val tab = serviceTab()
        waitFor { texts(tab.requireView()).contains("小明設計").takeIf { it } }
        click({ tab.requireView() }, "室內設計")
        // Building the hub from the exact intent the service tab started keeps the extras the tab
        // put in it, and setup runs it through create, start and resume.
        val screen = Robolectric.buildActivity(EditCategoryMainActivity::class.java, waitFor { shadowOf(tab.requireActivity()).nextStartedActivity }).setup()
        val step = { screen.get().findViewById<View>(R.id.step_certification) }
        // Before the certificate row exists, the step shows the failed-review mark.
        waitFor { step()?.findViewById<View>(R.id.img_review_failed)?.takeIf { it.visibility == View.VISIBLE } }
        // while the app is in the background, the pro's certificate goes in for review
        screen.pause().stop()
        // The row is inserted while the activity is stopped, so only a fetch on coming back can
        // show it.
        synchronized(api.store) {
            api.store.insert("certificates", JsonObject().apply {
                addProperty("user_id", ApiServerRule.PRO_ID); addProperty("quote_category_id", "3"); addProperty("status", "1")
            })
        }
        // The restart, start and resume calls replay the lifecycle of a user returning to the app,
        // which is where the hub must load again.
        screen.restart().start().resume()
        // Both conditions are checked together: the reviewing label must be visible and the failed
        // mark gone, so a screen showing both marks does not pass.
        waitFor { step()?.takeIf { it.findViewById<View>(R.id.tv_reviewing).visibility == View.VISIBLE && it.findViewById<View>(R.id.img_review_failed).visibility == View.GONE } }
    }
}
