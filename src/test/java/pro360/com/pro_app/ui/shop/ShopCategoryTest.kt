/*
 * Tests adding a shop category against the ApiServerRule store. SelectServiceActivity lists the
 * pro's two services, and picking one leads to ShopAddCategoryActivity. That screen must keep
 * Finish disabled until a category is picked. The two tests then finish the add: one for a service
 * without the category, which must return RESULT_OK and store a new row, and one for a service
 * that already sells it, which must show the server's refusal and store nothing.
 */
package pro360.com.pro_app.ui.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.shop.ShopTestSupport.app
import pro360.com.pro_app.ui.shop.ShopTestSupport.follow
import pro360.com.pro_app.ui.shop.ShopTestSupport.login
import pro360.com.pro_app.ui.shop.ShopTestSupport.open
import pro360.com.pro_app.ui.shop.ShopTestSupport.row
import pro360.com.pro_app.ui.shop.ShopTestSupport.waitFor
import pro360.com.pro_app.ui.shop.ui.SelectServiceActivity
import pro360.com.pro_app.ui.shop.ui.ShopAddCategoryActivity

/** Adding a shop category (J6): the service, then a category the shop sells, as the stand-in then holds it. */
@RunWith(RobolectricTestRunner::class)
class ShopCategoryTest {
    @get:Rule val api = ApiServerRule()

    @Before
    fun signIn() = login()

    /**
     * Reads every stored category as a (service id, category id) pair under the store's lock.
     */
    private fun shopCategories() = synchronized(api.store) { api.store.rows("shop_service_categories").map { it.get("quote_service_id").asString to it.get("quote_category_id").asString } }

    /** The add screen of the service in that row, with the genre's first (shop) category picked. */
    private fun addScreenWithCategoryPicked(serviceRow: Int): ShopAddCategoryActivity {
        val services = open(SelectServiceActivity::class.java, Intent())
        val list = services.findViewById<RecyclerView>(R.id.list_view)
        // Exactly two services are expected, and row 0 already sells the offered category while
        // row 1 does not.
        waitFor { list.adapter!!.itemCount.takeIf { it == 2 } }
        list.row(serviceRow).performClick()
        val add = follow(services, ShopAddCategoryActivity::class.java)
        val categories = add.findViewById<RecyclerView>(R.id.list_category)
        waitFor { categories.adapter!!.itemCount.takeIf { it == 1 } }
        // Finish stays disabled until a category is picked. A single tap on the first category
        // enables it.
        assertEquals(false, add.findViewById<View>(R.id.btn_finish).isEnabled)
        categories.row(0).performClick()
        assertTrue(add.findViewById<View>(R.id.btn_finish).isEnabled)
        return add
    }

    @Test
    fun categoryIsAddedToTheChosenService() {
        val add = addScreenWithCategoryPicked(1)
        add.findViewById<View>(R.id.btn_finish).performClick()
        waitFor { add.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The result carries the picked quote category id, and the store gains the pair for
        // service 12.
        assertEquals("1", shadowOf(add).resultIntent.getStringExtra("SHOP_QUOTE_CATEGORY_ID"))
        assertTrue(("12" to "1") in shopCategories())
    }

    @Test
    fun categoryTheServiceAlreadySellsIsRefused() {
        val add = addScreenWithCategoryPicked(0)
        add.findViewById<View>(R.id.btn_finish).performClick()
        // past the waiting dialog, the server's answer
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && it.contentView?.text?.toString() != app.getString(R.string.data_reloading) } }
        assertEquals("Already added", dialog.contentView!!.text.toString())
        // The refused add leaves the single existing row as the only one.
        assertEquals(1, shopCategories().size)
    }
}
