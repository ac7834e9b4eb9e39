/*
 * Declares the click callbacks that the shop's lists and bottom sheets use to hand a tapped row,
 * item or booking back to their screen. The adapters report events through these callbacks and
 * never act on a tap themselves.
 */
package pro360.com.pro_app.ui.shop.ui.adapter

import android.content.Context
import com.sydetec.pro_app.lib.model.ReserveItem
import com.sydetec.pro_app.lib.model.shop.NshopOrderItem
import com.sydetec.pro_app.lib.model.shop.ShopItem
import pro360.com.pro_app.ui.shop.item.model.ShopItemFactory

/** A row of a category list, or its trailing "add" cell. */
interface OnItemClickListener {
    /**
     * selectPosition is the row's index in the shown list. Where an add cell follows the rows, a
     * tap on it goes to onAddServiceClick instead.
     */
    fun onItemClick(selectPosition: Int)
    fun onAddServiceClick()
}

interface OnRecentClickListener {
    fun onItemClick(item: ShopItem)
}

interface ItemListener {
    /**
     * Receives the tap's context together with the tapped item.
     */
    fun onListener(context: Context, item: ShopItem)
}

/** The "more" button of an item row, with the item's status. */
interface MoreListener {
    fun onListener(context: Context, item: ShopItem, itemStatus: ShopItemFactory.ItemStatus)
}

/** A row of a bottom sheet's action list. */
interface BottomItemClickListener {
    fun onItemClick(selectPosition: Int)
}

/** An order row, or its consumer part (which opens the chat with the consumer). */
interface OnOrderItemClickListener {
    fun onItemClick(orderId: String)
    fun onConsumerInoClick(nshopOrderId: String)
}

/** An ordered item, or one of its booked periods. */
interface OnOrderShopItemClickListener {
    /**
     * onItemReserveClick also carries the order id, because the reserve passed with it does not
     * hold that id.
     */
    fun onItemClick(item: NshopOrderItem)
    fun onItemReserveClick(nshopOrderId: String, reserve: ReserveItem)
}
