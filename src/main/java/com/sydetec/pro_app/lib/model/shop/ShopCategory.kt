/*
 * Holds a shop category record's strings and two nullable counts and parcels them in order, and
 * createFromParcel reads everything back in the same sequence. A nullable count cannot go through
 * writeInt as null, so each count is preceded by a presence int.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopCategory(
    val id: String? = null,
    val created: String? = null,
    val modified: String? = null,
    val business_name: String? = null,
    val category_name: String? = null,
    val published_count: Int? = null,
    val quote_category_id: String? = null,
    val quote_service_id: String? = null,
    val rejected_count: Int? = null,
    val service_notice: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(created)
        dest.writeString(modified)
        dest.writeString(business_name)
        dest.writeString(category_name)
        // For example, a published_count of 5 writes 1 then 5, while null writes only 0, so the
        // count keeps its null across a round trip.
        if (published_count == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(published_count)
        }
        dest.writeString(quote_category_id)
        dest.writeString(quote_service_id)
        // This uses the same flag scheme as published_count, and its place between
        // quote_service_id and service_notice must match the read side.
        if (rejected_count == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(rejected_count)
        }
        dest.writeString(service_notice)
    }

    companion object CREATOR : Parcelable.Creator<ShopCategory> {
        override fun createFromParcel(parcel: Parcel): ShopCategory {
            return ShopCategory(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShopCategory?> {
            return arrayOfNulls(size)
        }
    }
}
