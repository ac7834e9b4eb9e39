/*
 * Covers product management as the ApiServerRule store holds it: the products page's recent items
 * and categories, one category's items and their sheet actions, and that category's sales
 * settings. Tests set up store rows inside synchronized blocks, then drive screens opened with
 * ShopTestSupport's open, follow and row. They check what the app shows and what it wrote back,
 * which is read as deep copies through ApiServerRule.row. categoryItems opens category 901 of
 * service 11 directly, and itemAction reaches an item's actions through its bottom sheet.
 */
package pro360.com.pro_app.ui.shop

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.without
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sydetec.pro_app.lib.model.shop.ShopCategory
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.shop.ShopTestSupport.app
import pro360.com.pro_app.ui.shop.ShopTestSupport.confirmGeneralDialog
import pro360.com.pro_app.ui.shop.ShopTestSupport.follow
import pro360.com.pro_app.ui.shop.ShopTestSupport.login
import pro360.com.pro_app.ui.shop.ShopTestSupport.next
import pro360.com.pro_app.ui.shop.ShopTestSupport.open
import pro360.com.pro_app.ui.shop.ShopTestSupport.page
import pro360.com.pro_app.ui.shop.ShopTestSupport.row
import pro360.com.pro_app.ui.shop.ShopTestSupport.shopTab
import pro360.com.pro_app.ui.shop.ShopTestSupport.waitFor
import pro360.com.pro_app.ui.shop.ui.MyOrderFragment
import pro360.com.pro_app.ui.shop.ui.ProdMgmtFragment
import pro360.com.pro_app.ui.shop.ui.SalesSettingsActivity
import pro360.com.pro_app.ui.shop.ui.SalesSettingsEditActivity
import pro360.com.pro_app.ui.shop.ui.ServiceCategoryItemsActivity

/**
 * Product management (J5), a category's items with their actions and stock (J8, J9) and the
 * category's sales settings and notice (J10, J11), as the stand-in then holds them.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsTest {
    @get:Rule val api = ApiServerRule()

    @Before
    fun signIn() = login()

    /**
     * Reads one field of item 911 from a copy of its row. The result is null if the field is
     * absent.
     */
    private fun item(field: String) = api.row("shop_items", "911").get(field)?.asString

    private fun categoryItems(): ServiceCategoryItemsActivity {
        // Category 901 of service 11 with quote category 1. The screen receives it as a parcelable
        // extra instead of loading it.
        val category = ShopCategory(id = "901", quote_service_id = "11", quote_category_id = "1", category_name = "居家清潔")
        val screen = open(ServiceCategoryItemsActivity::class.java, Intent().putExtra(ServiceCategoryItemsActivity.SHOP_CATEGORY, category))
        // The category is expected to hold exactly item 911.
        waitFor { screen.findViewById<RecyclerView>(R.id.list_view).adapter!!.itemCount.takeIf { it == 1 } }
        return screen
    }

    /** Opens the item's "more" sheet and taps the action with that title. */
    private fun ServiceCategoryItemsActivity.itemAction(title: Int) {
        // Lays out the list, binds the first row and opens its more menu.
        findViewById<RecyclerView>(R.id.list_view).row(0).findViewById<View>(R.id.img_more).performClick()
        val sheet = waitFor { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing } }
        // The sheet's content view is the actions RecyclerView, found as the first child of the
        // Material bottom-sheet container.
        val actions = waitFor { sheet.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)!!.getChildAt(0) as RecyclerView }
        // Matches actions by displayed title, not position. first() throws if no action has that
        // title.
        val position = (0 until actions.adapter!!.itemCount).first {
            actions.row(it).findViewById<TextView>(R.id.tv_action_name).text.toString() == getString(title)
        }
        actions.row(position).performClick()
    }

    /** The shop tab's products page, reached from the orders page it opens on. */
    private fun productsPage(): ProdMgmtFragment {
        val tab = shopTab()
        tab.page<MyOrderFragment>()
        // The pager opens on orders, so tab 1 is selected to reach products.
        tab.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        return tab.page<ProdMgmtFragment>()
    }

    @Test
    fun productsPageShowsRecentItemsAndCategoriesAndOpensACategory() {
        // Adds a copy of item 911, minus its id, with a new name and modified time. The category
        // then holds two items.
        synchronized(api.store) { api.store.insert("shop_items", api.store.row("shop_items", "911")!!.without("id").apply { addProperty("item_name", "Two-hour quick clean"); addProperty("modified", "2024-03-01 00:00:00") }) }
        val products = productsPage()
        val recent = products.requireView().findViewById<RecyclerView>(R.id.rv_recent_items)
        waitFor { recent.adapter!!.itemCount.takeIf { it == 2 } }
        // The copy is expected at the head of the recent list.
        assertEquals("Two-hour quick clean", recent.row(0).findViewById<TextView>(R.id.tv_item_name).text.toString())
        val categories = products.requireView().findViewById<RecyclerView>(R.id.rv_categories)
        assertEquals("居家清潔", categories.row(0).findViewById<TextView>(R.id.tv_category_name).text.toString())
        // The published count covers both items in the category.
        assertEquals("2", categories.row(0).findViewById<TextView>(R.id.tv_published_count).text.toString())
        categories.row(0).performClick()
        val opened = next(products.requireActivity())
        assertEquals(ServiceCategoryItemsActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun tappingTheNewestCategoryOpensThatCategory() {
        // Adds a second category for the same service by copying 901, minus its id, with quote
        // category 2.
        synchronized(api.store) { api.store.insert("shop_service_categories", api.store.row("shop_service_categories", "901")!!.without("id").apply { addProperty("quote_category_id", "2"); addProperty("category_name", "Window cleaning") }) }
        val products = productsPage()
        val categories = products.requireView().findViewById<RecyclerView>(R.id.rv_categories)
        // newest first: the added category heads the list
        waitFor { categories.row(0).findViewById<TextView>(R.id.tv_category_name).text.toString().takeIf { it == "Window cleaning" } }
        categories.row(0).performClick()
        val opened = next(products.requireActivity())
        // The opened screen must carry the tapped category, not 901.
        assertEquals("Window cleaning", opened.getParcelableExtra<ShopCategory>(ServiceCategoryItemsActivity.SHOP_CATEGORY)!!.category_name)
    }

    @Test
    fun itemIsTakenOffShelfAndItsStockSet() {
        val screen = categoryItems()
        screen.itemAction(R.string.shop_action_off_shelf)
        // The off-shelf action writes item_status "1" to the store.
        waitFor { item("item_status").takeIf { it == "1" } }
        // the app's reload (its waiting dialog) is over once the row shows the new status
        waitFor { screen.findViewById<RecyclerView>(R.id.list_view).row(0).findViewById<TextView>(R.id.tv_item_status).text.toString().takeIf { it == app.getString(R.string.shop_item_off_shelf) } }

        screen.itemAction(R.string.shop_action_change_quantity)
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.et_number) != null } }
        // A value of 12000 is refused by the field itself, which stays empty. So only an accepted
        // quantity like 5 is sent.
        dialog.findViewById<EditText>(R.id.et_number).setText("12000")
        assertEquals("", dialog.findViewById<EditText>(R.id.et_number).text.toString())
        dialog.findViewById<EditText>(R.id.et_number).setText("5")
        dialog.findViewById<View>(R.id.btn_next).performClick()
        // Setting a quantity also turns has_limit on, and the screen shows its notification bar.
        waitFor { item("item_remain").takeIf { it == "5" } }
        assertEquals("1", item("has_limit"))
        waitFor { screen.findViewById<View>(R.id.cl_noti_bar).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun actingOnAnItemDeletedElsewhereReportsItGone() {
        val screen = categoryItems()
        // The status changes in the store after the list has loaded, so the screen still offers
        // actions for the item. This is the same status value that deleting the category leaves on
        // the item in the last test.
        synchronized(api.store) { api.store.row("shop_items", "911")!!.addProperty("item_status", "9") }
        screen.itemAction(R.string.shop_action_off_shelf)
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing } }
        // The server's refusal surfaces as an AlertDialog with the sales-setting error text.
        assertEquals(app.getString(R.string.shop_sales_setting_noti_error_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun salesSettingsKeepTheNoticeAndDeleteTheCategory() {
        val items = categoryItems()
        items.findViewById<View>(R.id.btn_setting).performClick()
        val settings = follow(items, SalesSettingsActivity::class.java)
        // The settings title includes the category's name once loaded.
        waitFor { settings.findViewById<TextView>(R.id.tv_title).text.toString().takeIf { it.contains("居家清潔") } }
        settings.findViewById<View>(R.id.cl_service_instructions).performClick()
        val edit = follow(settings, SalesSettingsEditActivity::class.java)
        val notice = edit.findViewById<EditText>(R.id.et_service_notice)
        waitFor { notice.text.toString().takeIf { it == "Book two days ahead." } }

        // 501 characters is one past the limit. Finishing shows a refusal and leaves the stored
        // notice unchanged.
        notice.setText("x".repeat(501))
        edit.findViewById<View>(R.id.btn_finish).performClick()
        val refusal = waitFor { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("The notice is longer than 500 characters", refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Book two days ahead.", api.row("shop_service_categories", "901").get("service_notice").asString)

        notice.setText("Book three days ahead.")
        edit.findViewById<View>(R.id.btn_finish).performClick()
        // A valid notice is saved, and the edit screen finishes once the save returns.
        waitFor { edit.isFinishing.takeIf { it } }
        assertEquals("Book three days ahead.", api.row("shop_service_categories", "901").get("service_notice").asString)

        settings.findViewById<View>(R.id.btn_delete).performClick()
        confirmGeneralDialog()
        // Deleting the category removes row 901. It also sets item 911's status to "9".
        waitFor { synchronized(api.store) { api.store.rows("shop_service_categories").none { it.get("id").asString == "901" } }.takeIf { it } }
        assertEquals("9", item("item_status"))
    }
}
