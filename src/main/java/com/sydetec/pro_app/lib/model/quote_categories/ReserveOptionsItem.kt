/*
 * Describes one reservation option with an order and five text fields, and writes it to an Android
 * Parcel and reads it back by hand, so it can travel in Intents and Bundles.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

data class ReserveOptionsItem(
    val order: Int = -1,
    val title: String = "",
    val last_title: String = "",
    val display_text: String = "",
    val description: String = "",
    val unit: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReserveOptionsItem> {
            // Reads the int and then five strings in exactly the order writeToParcel writes them;
            // reordering either side shifts every field. The non-null strings written on the other
            // side satisfy the !! checks.
            override fun createFromParcel(parcel: Parcel) = ReserveOptionsItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            // Needed by the Parcelable contract to create typed arrays of this class.
            override fun newArray(size: Int) = arrayOfNulls<ReserveOptionsItem>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(order)
        dest.writeString(title)
        dest.writeString(last_title)
        dest.writeString(display_text)
        dest.writeString(description)
        dest.writeString(unit)
    }
}
