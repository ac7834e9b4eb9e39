/*
 * Wraps a detail lookup response: an optional ShopItemDetail, an error code and an optional
 * message. It is carried through Parcels in a fixed field order.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopItemDetailResp(
        val data: ShopItemDetail? = null,
        val error: Int,
        val message: String? = null
) : Parcelable {
    /**
     * A leading 0 means data is null and no ShopItemDetail fields are read; otherwise the detail
     * is read, then error, then message.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ShopItemDetail.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // error is a non-null Int, so it is written without a presence flag.
        parcel.writeInt(error)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopItemDetailResp> {
        override fun createFromParcel(parcel: Parcel): ShopItemDetailResp {
            return ShopItemDetailResp(parcel)
        }

        override fun newArray(size: Int): Array<ShopItemDetailResp?> {
            return arrayOfNulls(size)
        }
    }
}
