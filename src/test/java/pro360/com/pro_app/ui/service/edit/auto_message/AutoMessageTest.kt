/*
 * Exercises the auto message screens of one category: the list reached from the hub, the screen
 * that creates a message, and the text editor that screen starts for a result. messages() opens
 * the hub and follows the auto message entry, found by its title text. saved() reads the
 * auto_message object of category row 21, which is keyed per event and condition, such as
 * quote_sent or no_reply_1day. pick() chooses an option by its text in whichever MaterialDialog is
 * showing. Every save is checked by waiting for the store to show it.
 */
package pro360.com.pro_app.ui.service.edit.auto_message

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** The auto messages of a category: the list, a new message, and its text editor. */
@RunWith(RobolectricTestRunner::class)
class AutoMessageTest : ServiceTestBase() {

    private fun messages(): EditAutoMessageActivity {
        val hub = hub("小明清潔工作室", "居家清潔")
        click({ hub.window.decorView }, app.getString(R.string.auto_message_title))
        return follow(hub, EditAutoMessageActivity::class.java)
    }

    private fun saved() = row("quote_service_categories", "21").getAsJsonObject("auto_message")

    /**
     * The spinners open a MaterialDialog whose options live in its custom view, so the option is
     * clicked by its text inside that view.
     */
    private fun pick(text: String) {
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        click({ dialog.customView!! }, text)
    }

    @Test
    fun listShowsTheMessagesAndSwitchesOneOff() {
        val screen = messages()
        val inUse = { screen.findViewById<RecyclerView>(R.id.list_in_use_message) }
        waitFor { texts(inUse()).takeIf { it.contains("After a quote is sent") } }
        assertTrue(texts(inUse()).contains(app.getString(R.string.auto_message_system_event)))
        // The row is found by its text among the children that the in-use list has bound, and then
        // its own switch is clicked.
        val row = (0 until inUse().childCount).map { inUse().getChildAt(it) }.first { texts(it).contains("After a quote is sent") }
        row.findViewById<CompoundButton>(R.id.switch_message).performClick()
        // Switching the message off writes enabled "0" under the quote_sent key.
        waitFor { saved().getAsJsonObject("quote_sent").get("enabled").asString.takeIf { it == "0" } }
        // now among the messages switched off
        waitFor { texts(screen.findViewById(R.id.list_unused_message)).takeIf { it.contains("After a quote is sent") } }
    }

    @Test
    fun newMessageForAnEventAndConditionIsSavedWithTheEditedText() {
        val list = messages()
        waitFor { texts(list.window.decorView).takeIf { it.contains("After a quote is sent") } }
        // btn_next on the list starts the screen that creates a message.
        list.findViewById<View>(R.id.btn_next).performClick()
        val create = follow(list, CreateAutoMessageActivity::class.java)
        create.findViewById<View>(R.id.spinner_event).performClick()
        // the event already set is not offered again
        pick("When the customer has not replied")
        create.findViewById<View>(R.id.spinner_condition).performClick()
        // Together with the event picked above, this condition gives the key no_reply_1day checked
        // at the end.
        pick("after 1 day")
        // Once both event and condition are set, the preview fills with the preset text for that
        // pair.
        waitFor { create.findViewById<TextView>(R.id.text_message_preview).text.toString().takeIf { it == "Hi [customer], any questions about my quote?" } }
        create.findViewById<View>(R.id.edit_message).performClick()
        val request = waitFor { shadowOf(create).nextStartedActivityForResult }
        // The editor is launched from the create screen's recorded intent, so it opens holding the
        // preview text, as the next assertion checks.
        val editor = launch(AutoMessageEditorActivity::class.java, request.intent)
        assertEquals("Hi [customer], any questions about my quote?", editor.findViewById<EditText>(R.id.edit_message).text.toString())
        editor.findViewById<EditText>(R.id.edit_message).setText("Hi [customer], still free tomorrow.")
        editor.findViewById<View>(R.id.btn_finish).performClick()
        // The editor's result is passed back by hand, because Robolectric does not route results
        // between activities.
        shadowOf(create).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        create.findViewById<View>(R.id.btn_save).performClick()
        val message = waitFor { saved().getAsJsonObject("no_reply_1day") }
        assertEquals("Hi [customer], still free tomorrow.", message.get("message").asString)
        // A new message is saved switched on, with enabled "1".
        assertEquals("1", message.get("enabled").asString)
        waitFor { create.isFinishing.takeIf { it } }
    }

    @Test
    fun eventWithoutConditionsPickedAfterAConditionIsSavedUnderItsOwnKey() {
        // Removing quote_sent before the list loads leaves "After a quote is sent" free to pick,
        // since an event already set is not offered again.
        synchronized(api.store) { api.store.row("quote_service_categories", "21")!!.getAsJsonObject("auto_message").remove("quote_sent") }
        val list = messages()
        // With quote_sent gone, the list's load is awaited through the system event label instead.
        waitFor { texts(list.window.decorView).takeIf { it.contains(app.getString(R.string.auto_message_system_event)) } }
        list.findViewById<View>(R.id.btn_next).performClick()
        val create = follow(list, CreateAutoMessageActivity::class.java)
        create.findViewById<View>(R.id.spinner_event).performClick()
        pick("When the customer has not replied")
        create.findViewById<View>(R.id.spinner_condition).performClick()
        pick("after 1 day")
        // Switching back to an event that takes no condition, after a condition was chosen, must
        // drop that condition.
        create.findViewById<View>(R.id.spinner_event).performClick()
        pick("After a quote is sent")
        create.findViewById<View>(R.id.btn_save).performClick()
        waitFor { create.isFinishing.takeIf { it } }
        // The message must go under quote_sent alone; a quote_sent_1day key would mean the earlier
        // condition was kept.
        assertTrue(saved().has("quote_sent"))
        assertFalse(saved().has("quote_sent_1day"))
    }
}
