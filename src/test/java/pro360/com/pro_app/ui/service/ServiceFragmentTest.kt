/*
 * Tests the Service tab opened by ServiceTestBase: its category listing, turning auto quote off,
 * the company picker and the start of adding a category. Each test opens the tab through
 * serviceTab(), waits on the tab's shown texts, acts through click() and follow(), and checks the
 * result in those texts or in a store row.
 */
package pro360.com.pro_app.ui.service

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro360.com.pro_app.ui.service.addcategory.AddCategoryActivity
import pro360.com.pro_app.ui.service.addcategory.SelectServiceActivity

@RunWith(RobolectricTestRunner::class)
class ServiceFragmentTest : ServiceTestBase() {

    @Test
    fun tabListsEveryCategoryAndSwitchesAutoQuoteOff() {
        val tab = serviceTab()
        // A lambda, so each wait reads the tab's current view.
        val list = { tab.requireView() }
        waitFor { texts(list()).takeIf { it.containsAll(listOf("居家清潔", "冷氣安裝", "室內設計")) } }
        // this week: 4 quotes sent by auto quote, 2 contacts
        assertTrue(texts(list()).containsAll(listOf("4", "2")))
        // The button is found by a string resource, so the lookup follows the app's locale.
        click(list, app.getString(pro360.com.pro_app.R.string.service_auto_quote_turn_off))
        // row() returns a copy taken under the store lock; the wait ends once the stored flag
        // reads "0".
        waitFor { row("quote_service_categories", "21").get("is_auto_quote_on").asString.takeIf { it == "0" } }
        // the company picker narrows the list to one company
        tab.requireView().findViewById<android.view.View>(pro360.com.pro_app.R.id.btn_show_service).performClick()
        // The picker is the latest MaterialDialog. Choosing a company by its shown name narrows
        // the list to that company's categories.
        val picker = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.afollestad.materialdialogs.MaterialDialog }
        click({ picker.window!!.decorView }, "小明設計")
        waitFor { texts(list()).takeIf { it.contains("室內設計") && !it.contains("居家清潔") } }
    }

    @Test
    fun addCategoryAsksForTheCompanyThenBrowsesItsCategories() {
        val tab = serviceTab()
        waitFor { texts(tab.requireView()).takeIf { it.contains("居家清潔") } }
        tab.requireView().findViewById<android.view.View>(pro360.com.pro_app.R.id.btn_add_category).performClick()
        // follow reads the intent the tab's activity started and asserts its class before
        // launching it.
        val select = follow(tab.requireActivity(), SelectServiceActivity::class.java)
        click({ select.window.decorView }, "小明設計")
        val add = follow(select, AddCategoryActivity::class.java)
        assertEquals(add.javaClass, AddCategoryActivity::class.java)
    }
}
