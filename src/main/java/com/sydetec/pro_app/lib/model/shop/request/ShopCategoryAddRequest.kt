/*
 * Sends an optional category id and an optional service id through an Android Parcel. Each field
 * is written as a 1 marker plus its value, or as a lone 0 marker when it is null.
 */
package com.sydetec.pro_app.lib.model.shop.request

import android.os.Parcel
import android.os.Parcelable

data class ShopCategoryAddRequest(
    val quote_category_id: Int? = null,
    val quote_service_id: Int? = null,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (quote_category_id != null) {
            dest.writeInt(1)
            dest.writeInt(quote_category_id)
        } else {
            dest.writeInt(0)
        }
        if(quote_service_id != null) {
            dest.writeInt(1)
            dest.writeInt(quote_service_id)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ShopCategoryAddRequest> {
        override fun createFromParcel(parcel: Parcel): ShopCategoryAddRequest {
            // Arguments run left to right, so each marker is read just before its value. For a
            // null category and service 7, the ints read are 0, 1, 7.
            return ShopCategoryAddRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ShopCategoryAddRequest?> {
            return arrayOfNulls(size)
        }
    }
}
