/*
 * Covers the pricing screen and the weekly budget screen, both reached from steps on the hub. The
 * tests check that input is validated on screen and that saved values land in the category rows of
 * the ApiServerRule store. pricing() opens the hub and follows its price step. prices() reads the
 * price fields from the list rows that are currently bound. pricingOf() reads quote_pricing of row
 * 21, which stays null until a save succeeds.
 */
package pro360.com.pro_app.ui.service.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.ServiceTestBase

@RunWith(RobolectricTestRunner::class)
class EditPricingTest : ServiceTestBase() {

    private fun pricing(): EditPricingActivity {
        val hub = hub("小明清潔工作室", "居家清潔")
        // The step is clicked only once it has a click listener, because a step that is present
        // before it is wired would ignore the click.
        waitFor { hub.findViewById<View>(R.id.step_price)?.takeIf { it.hasOnClickListeners() } }.performClick()
        return follow(hub, EditPricingActivity::class.java)
    }

    private fun prices(screen: Activity): List<EditText> {
        val list = screen.findViewById<RecyclerView>(R.id.list_pricing)
        // Only rows laid out as children are visible to this lookup; mapNotNull drops any child
        // without an edit_price field.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<EditText>(R.id.edit_price) }
    }

    private fun pricingOf() = row("quote_service_categories", "21").getAsJsonObject("quote_pricing")

    @Test
    fun pricesAreSavedOnlyWhenEveryPriceIsFilled() {
        val screen = pricing()
        // Waits until both price fields are bound before typing into either of them.
        waitFor { prices(screen).takeIf { it.size == 2 } }
        // a mistake: the large size left without a price is marked and nothing is sent
        prices(screen)[0].setText("1800")
        screen.findViewById<View>(R.id.btn_next).performClick()
        waitFor { screen.findViewById<RecyclerView>(R.id.list_pricing).getChildAt(0).findViewById<View>(R.id.txt_error).takeIf { it.visibility == View.VISIBLE } }
        // With one field still empty, the save must not reach the server, so quote_pricing stays
        // null.
        assertEquals(null, pricingOf())
        prices(screen)[1].setText("2600")
        screen.findViewById<View>(R.id.btn_next).performClick()
        // The saved prices sit under critical, none and combination, keyed by 311 and 312, each
        // holding a weekday price.
        val combination = waitFor { pricingOf() }.getAsJsonObject("critical").getAsJsonObject("none").getAsJsonObject("combination")
        assertEquals("1800", combination.getAsJsonObject("311").get("weekday").asString)
        assertEquals("2600", combination.getAsJsonObject("312").get("weekday").asString)
        waitFor { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun priceNoteEditorHandsTheNoteBack() {
        val screen = pricing()
        waitFor { screen.findViewById<View>(R.id.panel_edit_quote_message).takeIf { it.hasOnClickListeners() } }.performClick()
        // The note panel starts the editor for a result; the recorded request supplies both the
        // intent to launch the editor with and the request to answer.
        val request = waitFor { shadowOf(screen).nextStartedActivityForResult }
        val editor = launch(EditPricingMessageActivity::class.java, request.intent)
        editor.findViewById<EditText>(R.id.edit_message).setText("Price for two staff.")
        editor.findViewById<View>(R.id.btn_finish).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // Robolectric does not pass results between activities by itself, so receiveResult hands
        // the editor's result intent to the pricing screen.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        waitFor { screen.findViewById<TextView>(R.id.text_price_note).text.toString().takeIf { it == "Price for two staff." } }
    }

    @Test
    fun weeklyBudgetIsSavedForTheCardOnFile() {
        val hub = hub("小明清潔工作室", "冷氣安裝")
        waitFor { hub.findViewById<View>(R.id.step_budget)?.takeIf { it.hasOnClickListeners() } }.performClick()
        val screen = follow(hub, EditBudgetActivity::class.java)
        val slider = screen.findViewById<android.widget.SeekBar>(R.id.seek_bar_budget)
        // settle runs pending work before the progress is set, so the slider holds its loaded
        // state first.
        settle()
        slider.progress = slider.max / 2
        screen.findViewById<View>(R.id.btn_next).performClick()
        val budget = waitFor { row("quote_service_categories", "22").get("budget").asString.toFloat().takeIf { it > 0f } }
        // The expected value mirrors the progress-to-budget mapping the screen must use: 500 plus
        // 50 for each 100 steps, with max / 2 done in integer division first. For a max of 1000,
        // progress 500 gives 500 + 5.0 × 50 = 750.
        assertEquals(500f + slider.max / 2 / 100f * 50, budget)
        waitFor { screen.isFinishing.takeIf { it } }
    }
}
