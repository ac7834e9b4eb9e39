/*
 * Tests the Shop tab as MainActivity hosts it, using the ApiServerRule store's orders. One test
 * checks the tab labels, that orders come first, and that the activity-scoped
 * ShopMainPagerViewModel switches to the products page. The other filters orders by status tab and
 * follows a row to its detail and to the buyer's chat. Each screen is opened from the recorded
 * intent and checked against ids and rows read back from the store.
 */
package pro360.com.pro_app.ui.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.str
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.chat.ChatShop1on1Activity
import pro360.com.pro_app.ui.shop.ShopTestSupport.login
import pro360.com.pro_app.ui.shop.ShopTestSupport.next
import pro360.com.pro_app.ui.shop.ShopTestSupport.page
import pro360.com.pro_app.ui.shop.ShopTestSupport.row
import pro360.com.pro_app.ui.shop.ShopTestSupport.shopTab
import pro360.com.pro_app.ui.shop.ShopTestSupport.waitFor
import pro360.com.pro_app.ui.shop.order.ui.OrderDetailActivity
import pro360.com.pro_app.ui.shop.ui.MyOrderFragment
import pro360.com.pro_app.ui.shop.ui.ProdMgmtFragment
import pro360.com.pro_app.ui.shop.viewmodel.ShopMainPagerViewModel
import androidx.lifecycle.ViewModelProvider

/** The Shop tab (J1) and its orders page (J2): the stand-in's orders by status tab, a row's detail and the buyer's chat (J18). */
@RunWith(RobolectricTestRunner::class)
class MyOrderTest {
    @get:Rule val api = ApiServerRule()

    @Before
    fun signIn() = login()

    @Test
    fun shopTabShowsOrdersFirstAndSwitchesToProductsWhenAsked() {
        val tab = shopTab()
        // The orders page must be the first page bound before any switch is asked for.
        tab.page<MyOrderFragment>()
        val tabs = tab.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertEquals(listOf("My orders", "Products"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // a push about an item: MainActivity asks the activity's pager view model for page 1
        ViewModelProvider(tab.requireActivity())[ShopMainPagerViewModel::class.java].setCurrentTab(1)
        // takeIf maps any other position to null, which keeps the wait polling until the pager
        // reacts.
        waitFor { tabs.selectedTabPosition.takeIf { it == 1 } }
        tab.page<ProdMgmtFragment>()
    }

    @Test
    fun ordersAreListedByStatusTabAndOpenTheirDetailAndTheBuyersChat() {
        val orders = shopTab().page<MyOrderFragment>()
        val list = orders.requireView().findViewById<RecyclerView>(R.id.rv_orders)
        // Before a status tab is chosen, all three stored orders are listed.
        waitFor { list.adapter!!.itemCount.takeIf { it == 3 } }
        val toConfirm = orders.binding.tabLayout.getTabAt(0)!!
        // Tab 0's badge counts orders waiting for confirmation, and one is expected.
        waitFor { toConfirm.customView!!.findViewById<TextView>(R.id.tab_number).text.toString().takeIf { it == "1" } }

        toConfirm.select()
        // Selecting the tab narrows the list to that single order.
        waitFor { list.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals("Paid, please confirm the order", list.row(0).findViewById<TextView>(R.id.tv_order_status).text.toString())
        list.row(0).findViewById<View>(R.id.cl_item_view).performClick()
        val detail = next(orders.requireActivity())
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        // The detail is started for order 921 through the DATA_ORDER_ID extra.
        assertEquals("921", detail.getStringExtra(OrderDetailActivity.DATA_ORDER_ID))

        list.row(0).findViewById<View>(R.id.cl_consumer_info).performClick()
        val chat = next(orders.requireActivity())
        assertEquals(ChatShop1on1Activity::class.java.name, chat.component!!.className)
        // The chat room is the order's bid, read from the store rather than hard-coded. That bid's
        // consumer must be user 201.
        val room = api.row("shop_orders", "921").get("quote_bid_id").asString
        assertEquals(room, chat.getStringExtra("QUOTE_BID_ID"))
        assertEquals("201", api.row("quote_bids", room).get("consumer_user_id").asString)
        // the room opens titled with the buyer and a sent message is held
        val screen = org.robolectric.Robolectric.buildActivity(ChatShop1on1Activity::class.java, chat).setup().get()
        waitFor { screen.supportActionBar?.title?.takeIf { it == "美華" } }
        screen.binding.input.inputEditText.setText("Your order is confirmed")
        screen.binding.input.button.performClick()
        // Locked because the server writes quote_activities on its own threads. The message counts
        // as sent once a row holds this bid and text.
        waitFor { synchronized(api.store) { api.store.rows("quote_activities").any { it.str("quote_bid_id") == room && it.str("param1") == "Your order is confirmed" } }.takeIf { it } }
    }
}
