/*
 * Holds a quote service's business name, id and optional photo, with Gson mapping the JSON keys,
 * and parcels them in a fixed order: two strings, a presence int, then the photo's own data only
 * when the photo is present.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuoteServiceForList(
    @SerializedName("business_name")
    val businessName: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("service_photo")
    val servicePhoto: ServicePhoto? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessName)
        parcel.writeString(id)
        // A leading int marks whether the photo follows
        if (servicePhoto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The photo writes itself inline through its own writeToParcel, so
            // ServicePhoto.CREATOR must read back exactly what that call writes.
            servicePhoto.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuoteServiceForList> {
        override fun createFromParcel(parcel: Parcel): QuoteServiceForList {
            return QuoteServiceForList(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ServicePhoto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<QuoteServiceForList?> {
            return arrayOfNulls(size)
        }
    }
}
