/*
 * Wraps an optional error code, message and single ShopItem as a Parcelable. writeToParcel and the
 * Parcel constructor share one field order: the error flag and value, then the message, then the
 * data flag and the item.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopItemResp(
    val error: Int?,

    val message: String? = null,

    val data: ShopItem? = null
): Parcelable {
    /**
     * The item is read inline after its flag, so ShopItem's reader must consume exactly what its
     * writeToParcel wrote, or anything read after this object would be misaligned.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) ShopItem.CREATOR.createFromParcel(parcel) else null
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
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopItemResp> {
        override fun createFromParcel(parcel: Parcel): ShopItemResp {
            return ShopItemResp(parcel)
        }

        override fun newArray(size: Int): Array<ShopItemResp?> {
            return arrayOfNulls(size)
        }
    }
}
