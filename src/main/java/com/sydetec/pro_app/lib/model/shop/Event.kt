/*
 * Describes one event entry with eight optional text fields that Gson maps from JSON keys. It is
 * flattened into an Android Parcel as eight strings in declaration order. The Creator rebuilds it
 * by reading the strings back by position, so the write order and the read order must stay
 * aligned.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Event(
    @field:SerializedName("icon") val icon: String? = null,
    @field:SerializedName("icon_color") val iconColor: String? = null,
    @field:SerializedName("order") val order: String? = null,
    @field:SerializedName("text") val text: String? = null,
    @field:SerializedName("note") val note: String? = null,
    @field:SerializedName("time") val time: String? = null,
    @field:SerializedName("note2") val note2: String? = null,
    @field:SerializedName("time2") val time2: String? = null
) : Parcelable {

    /**
     * The field order here is the wire format, so inserting or reordering a field without the same
     * change in createFromParcel shifts every later value into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(iconColor)
        dest.writeString(order)
        dest.writeString(text)
        dest.writeString(note)
        dest.writeString(time)
        dest.writeString(note2)
        dest.writeString(time2)
    }

    override fun describeContents(): Int  = 0

    class Creator : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // The arguments are positional and follow icon, iconColor, order, text, note, time,
            // note2, time2 as written.
            return Event(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Event?>  = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()
    }
}
