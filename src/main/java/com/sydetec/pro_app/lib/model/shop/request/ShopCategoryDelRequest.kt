/*
 * Sends one optional id through an Android Parcel. createFromParcel must read exactly the ints
 * that writeToParcel wrote.
 */
package com.sydetec.pro_app.lib.model.shop.request

import android.os.Parcel
import android.os.Parcelable

data class ShopCategoryDelRequest(
    val id: Int? = null,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as a single 0 marker
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ShopCategoryDelRequest> {
        override fun createFromParcel(parcel: Parcel): ShopCategoryDelRequest {
            // The marker is read first, and only a nonzero marker leads to a second readInt. A
            // null id uses one int, and id 5 uses two: 1, 5.
            return ShopCategoryDelRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ShopCategoryDelRequest?> {
            return arrayOfNulls(size)
        }
    }
}
