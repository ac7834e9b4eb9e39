/*
 * Groups an optional banner with an optional list of events and parcels them by calling each
 * element's own writeToParcel and CREATOR. The stream is a flag and the banner, then a flag, a
 * count and that many events. createFromParcel must read it back in exactly this order.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class History(
    @field:SerializedName("banner") val banner: Banner? = null,
    @field:SerializedName("events") val events: List<Event>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }
        if (events == null) {
            dest.writeInt(0)
            // Returning here skips the count, so a null list and an empty list stay distinct: null
            // writes only 0, while an empty list writes 1 then 0.
            return
        }
        dest.writeInt(1)
        dest.writeInt(events.size)
        for (event in events) {
            event.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int  = 0

    class Creator : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            val banner = if (parcel.readInt() == 0) null else Banner.CREATOR.createFromParcel(parcel)
            var events: ArrayList<Event>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Event>(size)
                var i = 0
                // Loops exactly size times, so with size 2 it reads two events back to back, with
                // each Event reading its eight strings.
                while (i != size) {
                    list.add(Event.CREATOR.createFromParcel(parcel))
                    i++
                }
                events = list
            }
            return History(banner, events)
        }

        override fun newArray(size: Int): Array<History?>  = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<History> = Creator()
    }
}
