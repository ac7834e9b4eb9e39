/*
 * Tests adding a category to a company: choosing the company, browsing genres or searching, the
 * intro screen and the first setup steps. browser() reaches AddCategoryActivity through
 * SelectServiceActivity. startAdd() goes on through a genre and a category to
 * StartAddCategoryActivity. links() reads the company's category links from the store under its
 * lock. Each test follows the chain of started intents one screen at a time and checks the store
 * rows where the app writes.
 */
package pro360.com.pro_app.ui.service.addcategory

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.AutoQuoteSettingActivity
import pro360.com.pro_app.ui.service.ServiceTestBase
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity
import pro360.com.pro_app.ui.service.edit.EditServiceAreaActivity
import pro360.com.pro_app.ui.service.edit.EditServiceDescriptionActivity
import pro360.com.pro_app.ui.service.edit.EditTravelPrefActivity

/** Adding a category to a company: browsing or searching it, the intro, and the first setup. */
@RunWith(RobolectricTestRunner::class)
class AddCategoryTest : ServiceTestBase() {

    /** The category browser of [company], reached from the Service tab's add button. */
    private fun browser(company: String): AddCategoryActivity {
        val tab = serviceTab()
        // Waits for the first listing so the add button is clicked on a loaded tab.
        waitFor { texts(tab.requireView()).takeIf { it.contains("居家清潔") } }
        tab.requireView().findViewById<View>(R.id.btn_add_category).performClick()
        val select = follow(tab.requireActivity(), SelectServiceActivity::class.java)
        // The company is chosen by its shown name.
        click({ select.window.decorView }, company)
        return follow(select, AddCategoryActivity::class.java)
    }

    private fun startAdd(company: String): StartAddCategoryActivity {
        val add = browser(company)
        // Clicks the genre first, then the category inside it.
        click({ add.window.decorView }, "搬運")
        click({ add.window.decorView }, "搬家")
        return follow(add, StartAddCategoryActivity::class.java)
    }

    /**
     * Filters every link row by quote_service_id. Holding the lock keeps the row list from
     * changing while it is filtered.
     */
    private fun links(service: String) = synchronized(api.store) { api.store.rows("quote_service_categories").filter { it.get("quote_service_id").asString == service } }

    @Test
    fun browsingGenresAndSubGenresOpensTheIntroOfTheCategory() {
        val add = browser("小明設計")
        val root = { add.window.decorView }
        // At first, the genre tabs show together with the first genre's groups and categories.
        waitFor { texts(root()).takeIf { it.containsAll(listOf("Home", "Design", "清潔與維修", "居家清潔", "冷氣安裝")) } }
        click(root, "Design")
        // Switching the tab replaces the entries, so a category from the first tab must disappear.
        waitFor { texts(root()).takeIf { it.contains("室內設計") && !it.contains("居家清潔") } }
        click(root, "Home")
        click(root, "搬運")
        waitFor { texts(root()).takeIf { it.contains("搬家") && !it.contains("居家清潔") } }
        click(root, "搬家")
        // The intro receives the chosen category as a Parcelable extra, and its id is checked as
        // "4".
        val intent = follow(add, StartAddCategoryActivity::class.java).intent
        assertEquals("4", (intent.getParcelableExtra<CategoryItem>(StartAddCategoryActivity.DATA_CATEGORY))!!.quoteCategory.id)
    }

    @Test
    fun aCategoryTheCompanyHasOpensItsCategoryListLabelled() {
        val add = browser("小明清潔工作室")
        click({ add.window.decorView }, "冷氣安裝")
        // Picking a category the company already has brings up a dialog. Its positive button leads
        // to EditQuoteServiceListActivity.
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }.getActionButton(DialogAction.POSITIVE).performClick()
        val list = follow(add, EditQuoteServiceListActivity::class.java)
        // Clicking the group label then lists both of the company's categories.
        click({ list.window.decorView }, "Cleaning, repairs, installation")
        waitFor { texts(list.window.decorView).takeIf { it.containsAll(listOf("居家清潔", "冷氣安裝")) } }
    }

    @Test
    fun searchFindsACategoryAndSaysSoWhenNothingMatches() {
        val add = browser("小明設計")
        val now = SystemClock.uptimeMillis()
        // The search mask reacts to a touch, not a click, so a down event at its corner is
        // dispatched directly.
        add.findViewById<View>(R.id.search_view_mask).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val search = follow(add, SearchCategoryActivity::class.java)
        val query = search.findViewById<SearchView>(R.id.search_view)
        // Since submit is false, results must appear from the typed text alone.
        query.setQuery("no-such-job", false)
        waitFor { search.findViewById<View>(R.id.panel_no_result).takeIf { it.visibility == View.VISIBLE } }
        query.setQuery("搬", false)
        click({ search.window.decorView }, "搬家")
        // the intro names the category found
        val start = follow(search, StartAddCategoryActivity::class.java)
        // startsWith, because the intro text goes on after the category name.
        waitFor { start.findViewById<android.widget.TextView>(R.id.txt_category_info).text.toString().takeIf { it.startsWith("Add 搬家 to your services") } }
    }

    @Test
    fun introListsTheStepsAndNextAddsTheCategoryToTheCompany() {
        val start = startAdd("小明設計")
        val root = { start.window.decorView }
        // The step titles come from string resources, so the check follows the locale.
        waitFor { texts(root()).takeIf { it.contains(app.getString(R.string.step_budget_title)) } }
        assertTrue(texts(root()).contains(app.getString(R.string.step_service_area_title)))
        start.findViewById<View>(R.id.btn_next).performClick()
        val description = follow(start, EditServiceDescriptionActivity::class.java)
        // The description screen knows it is in the first-setup flow.
        assertTrue(description.isInSettingFlow)
        // Next has already stored the link, so service 12 holds categories "3" and "4", in that
        // order.
        assertEquals(listOf("3", "4"), links("12").map { it.get("quote_category_id").asString })
    }

    @Test
    fun firstSetupGoesStepByStepToTheAutoQuoteOfferAndSkipsToTheHub() {
        val start = startAdd("小明設計")
        // Next is clicked only after the progress bar is gone, once the intro has loaded.
        waitFor { start.findViewById<View>(R.id.progress_bar).takeIf { it.visibility != View.VISIBLE } }
        start.findViewById<View>(R.id.btn_next).performClick()
        val description = follow(start, EditServiceDescriptionActivity::class.java)
        description.findViewById<EditText>(R.id.edit_description).setText("Moving in Taipei.")
        description.findViewById<View>(R.id.btn_next).performClick()
        // one way of meeting only: the travel step hands over to the area
        val travel = follow(description, EditTravelPrefActivity::class.java)
        // With one way of meeting, the travel screen opens the area screen with no input.
        val area = follow(travel, EditServiceAreaActivity::class.java)
        click({ area.window.decorView }, "大同區")
        area.findViewById<View>(R.id.btn_next).performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        // Picks the second choice before confirming, so that choice is what gets sent.
        dialog.selectedIndex = 1
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        val offer = follow(area, AutoQuoteSettingActivity::class.java)
        // single fails if category 4 is linked twice or not at all.
        val link = links("12").single { it.get("quote_category_id").asString == "4" }
        assertEquals("Moving in Taipei.", link.get("description").asString)
        // The clicked district must be stored among service_area's ids as "103".
        assertTrue(link.getAsJsonArray("service_area").map { it.asString }.contains("103"))
        // Skip is clicked only after loading ends; the hub it opens is titled with the new
        // category.
        waitFor { offer.findViewById<View>(R.id.progress_bar).takeIf { it.visibility == View.GONE } }
        offer.findViewById<View>(R.id.btn_skip).performClick()
        assertEquals("搬家", follow(offer, EditCategoryMainActivity::class.java).findViewById<android.widget.TextView>(R.id.toolbar_title).text)
    }
}
