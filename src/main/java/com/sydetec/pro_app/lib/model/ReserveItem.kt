/*
 * Parcelable by hand: the three nullable strings are written and read back in the order id,
 * begin_time, end_time.
 */
package com.sydetec.pro_app.lib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A reserved time slot; times are "yyyy-MM-dd HH:mm:ss".
 */
data class ReserveItem(val id: String?, val begin_time: String?, val end_time: String?) : Parcelable {
    /**
     * The read order must follow writeToParcel exactly, or the times end up in the wrong fields.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(begin_time)
        dest.writeString(end_time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReserveItem> {
        override fun createFromParcel(parcel: Parcel) = ReserveItem(parcel)
        override fun newArray(size: Int): Array<ReserveItem?> = arrayOfNulls(size)
    }
}
