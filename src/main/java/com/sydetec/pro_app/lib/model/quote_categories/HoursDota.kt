/*
 * Two non-null times, parcelled by hand as begin, then end.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

/** One open period of a day, "HH:mm" to "HH:mm". */
data class HoursDota(val begin: String, val end: String) : Parcelable {
    /**
     * A null read for either time becomes an empty string, since both fields are non-null; the
     * order matches writeToParcel.
     */
    constructor(p: Parcel) : this(p.readString() ?: "", p.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(begin)
        dest.writeString(end)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HoursDota> {
        override fun createFromParcel(parcel: Parcel) = HoursDota(parcel)
        override fun newArray(size: Int): Array<HoursDota?> = arrayOfNulls(size)
    }
}
