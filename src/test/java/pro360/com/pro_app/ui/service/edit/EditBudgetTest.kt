package pro360.com.pro_app.ui.service.edit

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro360.com.pro_app.R
import pro360.com.pro_app.layOutScreen
import pro360.com.pro_app.tap
import pro360.com.pro_app.ui.service.ServiceTestBase

/** The weekly budget editor: a stored budget opens on the slider at its value, and Save touched as a finger keeps it. */
@RunWith(RobolectricTestRunner::class)
class EditBudgetTest : ServiceTestBase() {

    @Test
    fun aStoredBudgetOpensAtItsValueAndSaveKeepsIt() {
        // the seed's category 21 (居家清潔) holds a weekly budget of $3,000
        val stored = row("quote_service_categories", "21")
        assertEquals(3000.0, stored.get("budget").asString.toDouble(), 0.0)
        val hub = hub("小明清潔工作室", "居家清潔")
        // the hub's budget step may lie below a 1080x1920 screen's foot: scrolled into view, then touched
        val step = waitFor { hub.findViewById<View>(R.id.step_budget)?.takeIf { it.hasOnClickListeners() } }
        layOutScreen(hub)
        step.requestRectangleOnScreen(Rect(0, 0, step.width, step.height), true)
        tap(hub, step)
        val screen = follow(hub, EditBudgetActivity::class.java)
        waitFor { screen.findViewById<TextView>(R.id.txt_budget).text.toString().takeIf { it == "$3000" } }
        tap(screen, screen.findViewById(R.id.btn_next))
        // the stand-in's row, once the save has reached it
        val saved = waitFor { row("quote_service_categories", "21").takeIf { it.get("modified").asString != stored.get("modified").asString } }
        assertEquals(3000.0, saved.get("budget").asString.toDouble(), 0.0)
        waitFor { screen.isFinishing.takeIf { it } }
    }
}
