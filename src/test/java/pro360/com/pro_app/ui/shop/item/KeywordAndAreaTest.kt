/*
 * Checks two pickers that hand their selection back in a result intent. ShopLabelActivity searches
 * category 1's labels through the ApiServerRule and collects the chosen ones as chips.
 * ShopEditServiceAreaActivity toggles districts from the app's area table. Each test opens a
 * screen with its starting selection as extras, acts on the list, presses the finish button, and
 * reads the result code and intent through Robolectric's shadow.
 */
package pro360.com.pro_app.ui.shop.item

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.shop.ShopTestSupport.app
import pro360.com.pro_app.ui.shop.ShopTestSupport.login
import pro360.com.pro_app.ui.shop.ShopTestSupport.open
import pro360.com.pro_app.ui.shop.ShopTestSupport.row
import pro360.com.pro_app.ui.shop.ShopTestSupport.waitFor

/** An item's keywords (J13) from the stand-in's search, and its area picker (J15). */
@RunWith(RobolectricTestRunner::class)
class KeywordAndAreaTest {
    @get:Rule val api = ApiServerRule()

    @Before
    fun signIn() = login()

    @Test
    fun keywordsAreSearchedPickedAndHandedBack() {
        // deep clean is passed in as already kept, so it is a chip before any search runs.
        val screen = open(ShopLabelActivity::class.java, Intent().putExtra(ShopLabelActivity.SHOP_QUOTE_CATEGORY_ID, "1")
            .putStringArrayListExtra(ShopLabelActivity.SHOP_LABELS, arrayListOf("deep clean")))
        val results = screen.findViewById<RecyclerView>(R.id.list_view)
        screen.findViewById<EditText>(R.id.et_keyword).setText("clean")
        // the kept keyword is not offered again
        waitFor { results.adapter!!.itemCount.takeIf { it == 2 } }
        // Row 1 is window cleaning. Tapping it adds a second chip, and finishing returns both
        // labels with the kept one first.
        results.row(1).performClick()
        assertEquals(2, screen.findViewById<ChipGroup>(R.id.label_view).childCount)
        screen.findViewById<View>(R.id.btn_finish).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(listOf("deep clean", "window cleaning"), shadowOf(screen).resultIntent.getStringArrayListExtra(ShopLabelActivity.SHOP_LABELS))
    }

    @Test
    fun aTwoWordKeywordFindsItsLabel() {
        val screen = open(ShopLabelActivity::class.java, Intent().putExtra(ShopLabelActivity.SHOP_QUOTE_CATEGORY_ID, "1"))
        val results = screen.findViewById<RecyclerView>(R.id.list_view)
        // With no keyword, all 3 of the category's labels are listed. The two-word query then
        // narrows them to the single label window cleaning.
        waitFor { results.adapter!!.itemCount.takeIf { it == 3 } }
        screen.findViewById<EditText>(R.id.et_keyword).setText("window clean")
        waitFor { results.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals("window cleaning", results.row(0).findViewById<TextView>(R.id.tv_option).text.toString())
    }

    @Test
    fun areaPickerHandsBackTheCheckedDistricts() {
        // first holds the second element of each pair in the first county's list, which are the
        // values the screen returns.
        val table = app.provideAreaCode().reducedAreaZipTable
        val first = table[0].second.map { it.second }
        // Only the county's first district starts out checked.
        val screen = open(ShopEditServiceAreaActivity::class.java, Intent().putStringArrayListExtra(ShopEditServiceAreaActivity.DATA_AREA_LIST, arrayListOf(first[0])))
        // the whole first county, then one district left out again
        screen.findViewById<View>(R.id.panel_area_header).performClick()
        // Unchecks row 1, the district first[1], so the expected result is first minus that entry,
        // in table order.
        screen.findViewById<RecyclerView>(R.id.list_service_area).row(1).performClick()
        screen.findViewById<View>(R.id.btn_next).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(first - first[1], shadowOf(screen).resultIntent.getStringArrayListExtra(ShopEditServiceAreaActivity.DATA_AREA_LIST))
    }
}
