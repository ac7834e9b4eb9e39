/*
 * Drives OrderDetailActivity for seeded orders 921 and 922 and checks the order_status each action
 * leaves in the ApiServerRule's store. detail opens an order and waits for its number, shown as S
 * plus the id. confirmText waits until the main button carries the expected string and is enabled,
 * and status reads the stored code. Order 921 moves from 3 to 4 when confirmed and then finished.
 * Order 922 starts at 6 and goes to 3 when its refund is rejected or to 7 when agreed to.
 */
package pro360.com.pro_app.ui.shop.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import apistandin.ApiServerRule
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
import pro360.com.pro_app.ui.shop.ShopTestSupport.open
import pro360.com.pro_app.ui.shop.ShopTestSupport.row
import pro360.com.pro_app.ui.shop.ShopTestSupport.waitFor
import pro360.com.pro_app.ui.shop.order.ui.OrderDetailActivity
import pro360.com.pro_app.ui.shop.order.ui.OrderDetailPriceActivity

/** An order's detail (J3): its status actions as the stand-in keeps them, and the price breakdown (J4). */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    @get:Rule val api = ApiServerRule()

    @Before
    fun signIn() = login()

    /** The order's detail once the stand-in's order is shown (its number). */
    private fun detail(orderId: String) = open(OrderDetailActivity::class.java, Intent().putExtra(OrderDetailActivity.DATA_ORDER_ID, orderId)).also { screen ->
        waitFor<String> { screen.findViewById<TextView>(R.id.tv_order_number).text.toString().takeIf { it == "S$orderId" } }
    }
    /**
     * Returns the code as a string, compared with values such as "3".
     */
    private fun status(orderId: String) = api.row("shop_orders", orderId).get("order_status").asString
    /** Waits for the loaded order's main button (enabled, with that word). */
    private fun OrderDetailActivity.confirmText(expected: Int) = waitFor {
        // Requiring the button to be enabled as well as labelled keeps a click from landing on a
        // button that shows the text but does not accept it yet.
        findViewById<TextView>(R.id.tv_confirm).text.toString().takeIf { it == getString(expected) && findViewById<View>(R.id.btn_confirm).isEnabled }
    }

    @Test
    fun paidOrderIsConfirmedThenItsCompletionApplied() {
        val screen = detail("921")
        screen.confirmText(R.string.shop_order_confirm)
        screen.findViewById<View>(R.id.btn_confirm).performClick()
        confirmGeneralDialog()
        // Confirming moves 921 to 3, and the same button then offers finishing. The second
        // confirmText waits for that relabel before clicking.
        waitFor { status("921").takeIf { it == "3" } }
        screen.confirmText(R.string.shop_order_finish)
        screen.findViewById<View>(R.id.btn_confirm).performClick()
        confirmGeneralDialog()
        waitFor { status("921").takeIf { it == "4" } }
    }

    @Test
    fun refundRequestIsRejectedOrAgreedTo() {
        var screen = detail("922")
        screen.confirmText(R.string.shop_order_agree_refund)
        screen.findViewById<View>(R.id.btn_cancel).performClick()
        // Declining the dialog sends nothing, so the status is still 6 at once and is checked
        // without waiting.
        confirmGeneralDialog(positive = false)
        assertEquals("6", status("922"))
        screen.findViewById<View>(R.id.btn_cancel).performClick()
        confirmGeneralDialog()
        waitFor { status("922").takeIf { it == "3" } }

        // Sets 922 back to 6 under the store lock and reopens the screen, so the agree path starts
        // from a fresh load.
        synchronized(api.store) { api.store.row("shop_orders", "922")!!.addProperty("order_status", "6") }
        screen = detail("922")
        screen.confirmText(R.string.shop_order_agree_refund)
        screen.findViewById<View>(R.id.btn_confirm).performClick()
        confirmGeneralDialog()
        waitFor { status("922").takeIf { it == "7" } }
    }

    @Test
    fun confirmingAnOrderTheConsumerCancelledMeanwhileShowsTheServersRefusal() {
        val screen = detail("921")
        screen.confirmText(R.string.shop_order_confirm)
        // The store changes after the screen has shown the confirm button, so the app sends a
        // confirm that the server refuses.
        synchronized(api.store) { api.store.row("shop_orders", "921")!!.addProperty("order_status", "7") }
        screen.findViewById<View>(R.id.btn_confirm).performClick()
        confirmGeneralDialog()
        // the waiting dialog (shown at once, also a MaterialDialog) goes before the server's answer is shown
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_content)?.text?.toString()?.takeIf { t -> t != app.getString(R.string.data_reloading) } != null } }
        assertEquals("Not possible in this state", dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_content).text.toString())
        // The refusal leaves the status set here unchanged.
        assertEquals("7", status("921"))
    }

    @Test
    fun incomeRowOpensTheBreakdownWithTheFees() {
        val screen = detail("921")
        screen.confirmText(R.string.shop_order_confirm)
        screen.findViewById<View>(R.id.layout_detail_price).findViewById<View>(R.id.ll_order_income).performClick()
        val price = follow(screen, OrderDetailPriceActivity::class.java)
        // Amounts are written as a dollar sign, a space and grouped digits, and a fee carries a
        // leading minus, as in - $ 250.
        assertEquals("$ 2,180", price.findViewById<TextView>(R.id.tv_income).text.toString())
        assertEquals("- $ 250", price.findViewById<TextView>(R.id.tv_deal_fee_amount).text.toString())
        assertEquals(View.VISIBLE, price.findViewById<View>(R.id.cl_deal_fee_amount).visibility)
        assertEquals(app.getString(R.string.shop_order_income), price.findViewById<TextView>(R.id.text_toolbar_title).text.toString())
    }
}
