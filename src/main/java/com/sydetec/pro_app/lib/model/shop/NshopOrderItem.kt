/*
 * Holds one line of a shop order, meaning a product and plan with price, quantity and an optional
 * list of ReserveItem entries, parsed by Gson and passed between components as a Parcelable.
 * writeToParcel writes twelve strings and then the reserves list in its own layout, and the nested
 * Creator reads them back in the same order. That layout is an int flag (0 for null, 1 otherwise),
 * then the count, then each ReserveItem written by its own writeToParcel and read by
 * ReserveItem.CREATOR. Numeric-looking values such as price, quantity and sortOrder are kept as
 * strings.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sydetec.pro_app.lib.model.ReserveItem

data class NshopOrderItem(
        @field:SerializedName("amount") val amount: String? = null,
        @field:SerializedName("cover_photo") val coverPhoto: String? = null,
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("item_name") val itemName: String? = null,
        @field:SerializedName("nshop_item_id") val nshopItemId: String? = null,
        @field:SerializedName("nshop_item_plan_id") val nshopItemPlanId: String? = null,
        @field:SerializedName("nshop_item_snapshot_id") val nshopItemSnapshotId: String? = null,
        @field:SerializedName("nshop_order_id") val nshopOrderId: String? = null,
        @field:SerializedName("plan_name") val planName: String? = null,
        @field:SerializedName("price") val price: String? = null,
        @field:SerializedName("quantity") val quantity: String? = null,
        @field:SerializedName("sort_order") val sortOrder: String? = null,
        @field:SerializedName("reserves") val reserves: List<ReserveItem>? = null

) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(coverPhoto)
        dest.writeString(id)
        dest.writeString(itemName)
        dest.writeString(nshopItemId)
        dest.writeString(nshopItemPlanId)
        dest.writeString(nshopItemSnapshotId)
        dest.writeString(nshopOrderId)
        dest.writeString(planName)
        dest.writeString(price)
        dest.writeString(quantity)
        dest.writeString(sortOrder)
        // presence flag, then size and items
        if (reserves == null) {
            // A null list writes only the flag, so the reader must skip the size read in this
            // case.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: two reserves write 1, then 2, then both items in list order; an empty list
            // writes 1, 0 and comes back empty rather than null.
            dest.writeInt(reserves.size)
            // Items go into the same parcel with no per-item length, so ReserveItem's own read
            // must consume exactly what its write produced.
            reserves.forEach { it.writeToParcel(dest, flags) }
        }
    }

    class Creator : Parcelable.Creator<NshopOrderItem>{
        override fun newArray(size: Int): Array<NshopOrderItem?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): NshopOrderItem {
            return NshopOrderItem(
                    amount = parcel.readString(),
                    coverPhoto = parcel.readString(),
                    id = parcel.readString(),
                    itemName = parcel.readString(),
                    nshopItemId = parcel.readString(),
                    nshopItemPlanId = parcel.readString(),
                    nshopItemSnapshotId = parcel.readString(),
                    nshopOrderId = parcel.readString(),
                    planName = parcel.readString(),
                    price = parcel.readString(),
                    quantity = parcel.readString(),
                    sortOrder = parcel.readString(),
                    reserves = if (parcel.readInt() == 0) null else {
                        // The flag was read in the condition, so this readInt is the count;
                        // MutableList runs the lambda that many times in index order, restoring
                        // the written order.
                        MutableList(parcel.readInt()) { ReserveItem.CREATOR.createFromParcel(parcel) }
                    }
            )
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NshopOrderItem> = Creator()
    }
}
