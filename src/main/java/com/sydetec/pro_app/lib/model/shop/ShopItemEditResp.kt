/*
 * Holds an optional id, error code, message and status, and makes them Parcelable so Android can
 * pass the object between components. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor reads them back in that same order, so the two must always change
 * together.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopItemEditResp(
    val id: Int? = null,

    val error: Int? = null,

    val message: String? = null,

    val status: String? = null
): Parcelable {
    /**
     * A leading 0 means null and no value follows, so the second readInt runs only when a value
     * was written.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
        parcel.writeString(message)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopItemEditResp> {
        override fun createFromParcel(parcel: Parcel): ShopItemEditResp {
            return ShopItemEditResp(parcel)
        }

        override fun newArray(size: Int): Array<ShopItemEditResp?> {
            return arrayOfNulls(size)
        }
    }
}
