/*
 * Drives the item creation and edit screens under Robolectric against the ApiServerRule's store,
 * then checks what the store holds as well as what the screens show. Each test signs in and opens
 * a screen through ShopTestSupport. It moves through the wizard with step, which waits until the
 * page in fragment_container is of the wanted type, has a view, and the activity's loading flag is
 * off. Choices go through pick, which clicks a row in the newest MaterialDialog list. Edit tests
 * end by waiting out the screen's reload so that it does not land in a later test.
 */
package pro360.com.pro_app.ui.shop.item

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonObject
import com.sydetec.pro_app.lib.model.shop.ShopCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.shop.ShopTestSupport.app
import pro360.com.pro_app.ui.shop.ShopTestSupport.follow
import pro360.com.pro_app.ui.shop.ShopTestSupport.login
import pro360.com.pro_app.ui.shop.ShopTestSupport.open
import pro360.com.pro_app.ui.shop.ShopTestSupport.row
import pro360.com.pro_app.ui.shop.ShopTestSupport.waitFor
import pro360.com.pro_app.ui.shop.item.viewmodel.CreateEditItemViewModel
import pro360.com.pro_app.ui.shop.ui.SelectCategoryActivity
import java.io.File

/** The item wizard (J12): a new item from the category picker (J7), page by page, until the stand-in holds it on sale. */
@RunWith(RobolectricTestRunner::class)
class ItemWizardTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for every test method.
     */
    @get:Rule val api = ApiServerRule()

    /**
     * Runs before each test, ahead of any screen being opened.
     */
    @Before
    fun signIn() = login()

    /**
     * Returns the shop_items rows other than item 911, which editItem opens, so the wizard test
     * expects exactly one row to appear. The list is read under the store's lock and deep-copied,
     * so assertions inspect a snapshot while other threads may still write to the store.
     */
    private fun newItems() = synchronized(api.store) { api.store.rows("shop_items").filter { it.get("id").asString != "911" }.map(JsonObject::deepCopy) }

    /** The wizard reloads the item after each save (its waiting dialog shows); a reload landing later overwrites what a page holds. */
    private fun CreateEditItemActivity.loading() = ViewModelProvider(this)[CreateEditItemViewModel::class.java].mldLoading.value == true

    /**
     * The block yields null until the page matches. Accepting a page while a reload is pending
     * could let that reload overwrite values typed into it afterwards.
     */
    private inline fun <reified F : Fragment> CreateEditItemActivity.step(): F =
        waitFor { (supportFragmentManager.findFragmentById(R.id.fragment_container) as? F)?.takeIf { it.view != null && !loading() } }

    /** Picks the row with that text in the app's single-choice list dialog. */
    private fun pick(text: String) {
        // Accepts the latest dialog only if it is a showing MaterialDialog whose list is built, so
        // a waiting dialog or one still setting up is passed over.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && it.recyclerView != null } }
        // Matches each item's toString against the whole text, so callers pass the full displayed
        // label, such as "2 hours".
        dialog.recyclerView.row(dialog.items!!.indexOfFirst { it.toString() == text }).performClick()
    }

    /** Item 911's edit screen, as its category's item list opens it. */
    private fun editItem() = open(ServiceItemActivity::class.java, Intent().putExtra("SHOP_QUOTE_SERVICE_ID", "11").putExtra("SHOP_QUOTE_CATEGORY_ID", "1")
        .putExtra("SHOP_ITEM_ID", "911").putExtra("SHOP_STATUS", CreateEditItemActivity.ItemStatus.EDIT))

    /**
     * Both helpers look the id up inside the fragment's own view. This lets a shared id such as
     * edit_name or btn_next_step reach the field on the current page.
     */
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    /**
     * Starts from a category picker holding one category (id 901, service 11, category 1), so row
     * 0 leads to AddItemActivity. It then fills the info, plans, description and publish pages and
     * checks the store after each next step.
     */
    @Test
    fun newItemIsBuiltPageByPageAndPublished() {
        val categories = open(SelectCategoryActivity::class.java, Intent().putExtra(SelectCategoryActivity.DATA_CATEGORIES,
            SelectCategoryActivity.Companion.CategoriesData(listOf(ShopCategory(id = "901", quote_service_id = "11", quote_category_id = "1", category_name = "居家清潔")))))
        categories.findViewById<RecyclerView>(R.id.list_view).row(0).performClick()
        val wizard = follow(categories, AddItemActivity::class.java)

        // info: nothing is saved while the name is missing
        val info = wizard.step<ItemInfoFragment>()
        waitFor { info.requireView().findViewById<View>(R.id.ll_job_type).takeIf { it.visibility == View.VISIBLE } }
        info.click(R.id.btn_select_job_type); pick("Deep clean")
        info.click(R.id.btn_select_travel); pick("Over the phone or online")
        // Ticks the first info option, which the saved item later holds as the info tag apartment.
        info.requireView().findViewById<RecyclerView>(R.id.rv_option).row(0).performClick()
        info.click(R.id.btn_next_step)
        // With the name empty, next step shows error_name, and the empty newItems shows that no
        // save reached the store.
        assertEquals(View.VISIBLE, info.requireView().findViewById<View>(R.id.error_name).visibility)
        assertTrue(newItems().isEmpty())
        info.type(R.id.edit_name, "Deep clean for flats")
        info.click(R.id.btn_next_step)
        // The first successful next step creates the row. The picked labels are stored as codes:
        // Deep clean as deep, and Over the phone or online as remote.
        val item = waitFor { newItems().firstOrNull() }
        assertEquals("deep", item.get("job_type").asString)
        assertEquals("remote", item.get("travel_preference_type").asString)
        assertEquals("apartment", item.getAsJsonArray("info_tags")[0].asJsonObject.get("tag_name").asString)

        // plans
        val plans = wizard.step<ItemPriceFragment>()
        plans.type(R.id.edit_name, "Basic plan")
        plans.type(R.id.edit_description, "Two hours for two rooms")
        waitFor { plans.requireView().findViewById<View>(R.id.btn_select) }.performClick(); pick("2 hours")
        plans.type(R.id.edit_price, "1500")
        plans.click(R.id.btn_next_step)
        // The plan is saved as the only entry of the item's plans array, and the typed text 1500
        // is stored as the number 1500.
        waitFor { newItems()[0].getAsJsonArray("plans")?.takeIf { it.size() == 1 } }
        assertEquals(1500, newItems()[0].getAsJsonArray("plans")[0].asJsonObject.get("price").asInt)

        // description and a photo (as the photo picker hands it over)
        val description = wizard.step<ItemDescriptionFragment>()
        description.type(R.id.edit_description, "Kitchen, bathroom and two rooms.")
        // Writes a real 8x8 JPEG into the cache, so the Uri handed over points at a decodable
        // image file.
        val photo = File(app.cacheDir, "photo.jpg").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // Pushing into onGetImage feeds the page directly, without launching any picker activity.
        description.onGetImage.onNext(Uri.fromFile(photo))
        // The wait is on the view model's mldErrorPhoto turning false, not on the error view,
        // before next step is pressed.
        waitFor { description.requireView().findViewById<View>(R.id.error_photos).takeIf { description.viewModel?.mldErrorPhoto?.value == false } }
        description.click(R.id.btn_next_step)
        waitFor { newItems()[0].getAsJsonArray("photos")?.takeIf { it.size() == 1 } }

        // publish
        val publish = wizard.step<ItemPublishFragment>()
        publish.click(R.id.btn_next_step)
        // Publishing stores item_status 2. Taking an item off shelf, in the test below, stores 1.
        waitFor { newItems()[0].get("item_status").asString.takeIf { it == "2" } }
        // The success dialog is told apart from the others by containing tv_desc, and its text
        // must name the chosen category.
        val success = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_desc) != null } }
        assertTrue(success.findViewById<TextView>(R.id.tv_desc).text.contains("居家清潔"))
    }

    /**
     * Opens item 911 on its overview and waits for the seeded name. It checks that the left button
     * offers taking the item off shelf, then confirms it and expects item_status 1 and a finishing
     * screen.
     */
    @Test
    fun editedItemsOverviewTakesItOffShelf() {
        val screen = editItem()
        val overview = screen.step<ItemEditMainFragment>()
        waitFor { overview.requireView().findViewById<TextView>(R.id.tv_item_name).text.toString().takeIf { it == "Three-hour deep clean" } }
        assertEquals(app.getString(R.string.shop_action_off_shelf), overview.requireView().findViewById<TextView>(R.id.btn_left).text.toString())
        overview.click(R.id.btn_left)
        pro360.com.pro_app.ui.shop.ShopTestSupport.confirmGeneralDialog()
        waitFor { synchronized(api.store) { api.store.row("shop_items", "911")!!.get("item_status").asString }.takeIf { it == "1" } }
        waitFor { screen.takeIf { it.isFinishing && !it.loading() } } // its reload lands here, not in the next test
    }

    /**
     * Seeds photos a, b and c, each with a thumbnail, and deletes the middle one on the photo
     * page. It checks both the store and the grid when it is opened again.
     */
    @Test
    fun deletedMiddlePhotoNoLongerShows() {
        // three photos, each with its own thumbnail
        val photos = api.store.row("shop_items", "911")!!.getAsJsonArray("photos")
        // Appends to the seeded row's photos array in place, under the store lock. Ids run 1 to 3
        // and sort_order runs 0 to 2, following the index.
        synchronized(api.store) { listOf("a", "b", "c").forEachIndexed { i, name -> photos.add(apistandin.obj("id" to i + 1, "sort_order" to i,
            "amazon_s3_original_url" to api.server.fileUrl("$name.jpg"), "amazon_s3_thumb_url" to api.server.fileUrl("$name-thumb.jpg"))) } }
        val screen = editItem()
        // the pictures the photo page's grid shows: each photo's thumbnail, else its picture
        fun shown(): List<String> {
            // Each call enters through the overview's photo button, so the grid is built from
            // whatever item the screen holds at that moment.
            screen.step<ItemEditMainFragment>().click(R.id.btn_photo)
            val list = screen.step<ItemDescriptionFragment>().requireView().findViewById<RecyclerView>(R.id.list_photos)
            // Waits for a non-empty adapter list, so an empty list during a reload is never
            // returned.
            return waitFor { (list.adapter as pro360.com.pro_app.ui.shop.item.adapter.ItemInfoPhotoAdapter).list
                .mapNotNull { p -> p.amazon_s3_thumb_url.takeUnless { it.isNullOrEmpty() } ?: p.amazon_s3_original_url.takeUnless { it.isNullOrEmpty() } }.takeIf { it.isNotEmpty() } }
        }
        // Before the deletion every photo has a thumbnail, so the three thumb URLs are expected in
        // seed order.
        assertEquals(listOf("a-thumb", "b-thumb", "c-thumb").map { api.server.fileUrl("$it.jpg") }, shown())
        val page = screen.step<ItemDescriptionFragment>()
        // img_more on row 1, which is photo b, opens the list dialog that holds the delete action.
        page.requireView().findViewById<RecyclerView>(R.id.list_photos).row(1).findViewById<View>(R.id.img_more).performClick()
        pick(app.getString(R.string.action_delete))
        page.click(R.id.btn_next_step)
        waitFor { api.row("shop_items", "911").getAsJsonArray("photos").takeIf { it.size() == 2 } }
        // Saving returns the screen to ItemEditMainFragment. shown() starts from that page, so
        // both the return and the end of loading are awaited first.
        waitFor { screen.takeIf { !it.loading() && it.supportFragmentManager.findFragmentById(R.id.fragment_container) is ItemEditMainFragment } }
        // the grid, opened again, shows the first and the last photo: no picture of the deleted one
        assertEquals(listOf(api.server.fileUrl("a-thumb.jpg"), api.server.fileUrl("c.jpg")), shown())
        waitFor { screen.takeIf { !it.loading() } } // its reload lands here, not in the next test
    }

    /**
     * Seeds one photo that has only an original URL, then edits the description and checks that
     * the save leaves that photo in place.
     */
    @Test
    fun savedDescriptionKeepsTheItemsPhotos() {
        val photo = api.store.row("shop_items", "911")!!.getAsJsonArray("photos")
        synchronized(api.store) { photo.add(apistandin.obj("id" to 1, "sort_order" to 0, "amazon_s3_original_url" to api.server.fileUrl("a.jpg"))) }
        val screen = editItem()
        screen.step<ItemEditMainFragment>().click(R.id.btn_desc)
        val description = screen.step<ItemDescriptionFragment>()
        // Text typed before the seeded description loads would be replaced by the load, so the
        // test waits for the description's known start.
        waitFor { description.requireView().findViewById<EditText>(R.id.edit_description).text.toString().takeIf { it.startsWith("Two staff") } }
        description.type(R.id.edit_description, "Two staff, supplies and a vacuum included.")
        description.click(R.id.btn_next_step)
        waitFor { api.row("shop_items", "911").get("item_desc").asString.takeIf { it.endsWith("vacuum included.") } }
        // After the save the stored photos are still exactly that one original URL, neither
        // dropped nor duplicated.
        assertEquals(listOf(api.server.fileUrl("a.jpg")), api.row("shop_items", "911").getAsJsonArray("photos").map { it.asJsonObject.get("amazon_s3_original_url").asString })
        waitFor { screen.takeIf { !it.loading() } } // its reload lands here, not in the next test
    }
}
