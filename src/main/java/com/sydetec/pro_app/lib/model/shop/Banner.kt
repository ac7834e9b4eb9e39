/*
 * Carries a coloured notice's color and texts between Android components as a Parcelable; all
 * three default to null.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The coloured notice shown on an order or item: color is a "#rrggbb" string. */
data class Banner(
    val color: String? = null,
    val text: String? = null,
    @SerializedName("sub_text") val subText: String? = null
) : Parcelable {
    /**
     * Reads color, text and subText in the order writeToParcel writes them.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(text)
        dest.writeString(subText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel) = Banner(parcel)
        override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
    }
}
