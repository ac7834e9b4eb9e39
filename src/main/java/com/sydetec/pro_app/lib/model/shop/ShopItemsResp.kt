/*
 * Parcels an optional error code, message and list of ShopItem. A list is stored as a presence
 * flag, then its size, then each item in order. The Parcel constructor rebuilds the list by
 * reading that size and calling ShopItem's creator that many times.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

/**
    Response holding a list of shop items
    [error] error code
    [message] text message
    [data] list of [ShopItem]
 **/
data class ShopItemsResp(
    val error: Int?,

    val message: String? = null,

    val data: List<ShopItem>? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // An empty list was written as flag 1 and size 0, so it comes back as an empty
            // ArrayList rather than null.
            val size = parcel.readInt()
            ArrayList<ShopItem>(size).apply {
                repeat(size) { add(ShopItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
        parcel.writeString(message)

        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two items this writes 1, 2, then each item's own fields.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopItemsResp> {
        override fun createFromParcel(parcel: Parcel): ShopItemsResp {
            return ShopItemsResp(parcel)
        }

        override fun newArray(size: Int): Array<ShopItemsResp?> {
            return arrayOfNulls(size)
        }
    }
}
