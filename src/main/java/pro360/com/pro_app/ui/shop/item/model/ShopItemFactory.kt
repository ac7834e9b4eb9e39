/*
 * Maps a shop item's raw status, stock-limit and remaining-count strings onto one display status.
 * Either item model fills the three strings, and shopItemStatus then picks the matching ItemStatus
 * constant. Each constant carries its text colour, background drawable and label resources.
 */
package pro360.com.pro_app.ui.shop.item.model

import com.sydetec.pro_app.lib.model.shop.ShopItem
import com.sydetec.pro_app.lib.model.shop.ShopItemDetail

import pro360.com.pro_app.R

class ShopItemFactory {
    /**
     * Each constant pairs a raw status code with a colour resource, a background drawable resource
     * and a label string. reason is mutable state shared by every caller.
     */
    enum class ItemStatus(
        val itemStatus: String,
        val textColor: Int,
        val bgColor: Int,
        val itemString: Int,
        var reason: String = ""
    ) {
        /**
         * DRAFT and OFF_SHELF share the same colours and label, so they look identical on screen.
         */
        DRAFT("0", R.color.black, R.drawable.round_corner_solid_f7f8fa, R.string.shop_item_off_shelf),
        OFF_SHELF("1", R.color.black, R.drawable.round_corner_solid_f7f8fa, R.string.shop_item_off_shelf),
        ON_SHELF("2", R.color.grey_600, R.drawable.round_corner_solid_f7f8fa, R.string.shop_item_on_shelf),
        /**
         * No raw status is ever matched against "2-1": SOLD_OUT is only derived from ON_SHELF in
         * shopItemStatus.
         */
        SOLD_OUT("2-1", R.color.md_red_5f5f, R.drawable.round_corner_solid_fff2f2, R.string.shop_item_sold_out),
        REVIEW("3", R.color.grey_600, R.drawable.round_corner_solid_f7f8fa, R.string.shop_item_review),
        FAILED("4", R.color.md_red_5f5f, R.drawable.round_corner_solid_fff2f2, R.string.shop_item_failed)
    }

    var itemStatus: String = ""
    /**
     * The "0" defaults mean an item with missing limit data counts as unlimited and is never sold
     * out.
     */
    var hasLimit: String = "0"
    var itemRemain: String = "0"
    var reason = ""

    constructor()

    constructor(shopItemDetail: ShopItemDetail){
        itemStatus = shopItemDetail.item_status ?: ""
        hasLimit = shopItemDetail.has_limit ?:"0"
        itemRemain = shopItemDetail.item_remain ?: "0"
        reason = shopItemDetail.reject_reason ?: ""
    }

    /**
     * This path leaves reason blank, so FAILED shows no reason for items built from it.
     */
    constructor(shopItem: ShopItem){
        itemStatus = shopItem.item_status ?: ""
        hasLimit = shopItem.has_limit ?:"0"
        itemRemain = shopItem.item_remain ?: "0"
    }

    fun shopItemStatus(): ShopItemFactory.ItemStatus {
        // FAILED is one shared constant: it takes this item's reason (blank for none) on every call.
        ShopItemFactory.ItemStatus.FAILED.reason = reason
        // A blank or unknown code, including "2-1", falls through to DRAFT.
        return if (itemStatus == ShopItemFactory.ItemStatus.DRAFT.itemStatus) ShopItemFactory.ItemStatus.DRAFT
        else if (itemStatus == ShopItemFactory.ItemStatus.OFF_SHELF.itemStatus) ShopItemFactory.ItemStatus.OFF_SHELF
        else if (itemStatus == ShopItemFactory.ItemStatus.ON_SHELF.itemStatus) {
            // Example: status "2" with has_limit "1" and item_remain "0" gives SOLD_OUT. With
            // item_remain "3" or has_limit "0" it gives ON_SHELF.
            if (hasLimit == "1" && itemRemain == "0") ShopItemFactory.ItemStatus.SOLD_OUT
            else ShopItemFactory.ItemStatus.ON_SHELF
        }
        else if (itemStatus == ShopItemFactory.ItemStatus.REVIEW.itemStatus) ShopItemFactory.ItemStatus.REVIEW
        else if (itemStatus == ShopItemFactory.ItemStatus.FAILED.itemStatus) ShopItemFactory.ItemStatus.FAILED
        else ShopItemFactory.ItemStatus.DRAFT
    }
}
