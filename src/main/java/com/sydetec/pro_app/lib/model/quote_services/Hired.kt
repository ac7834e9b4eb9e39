/*
 * Describes one hired job and carries it between Android components as a Parcelable.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcel
import android.os.Parcelable

/** A job the service was hired for. */
data class Hired(val title: String?, val address: String?, val hired_on: String?) : Parcelable {
    /**
     * Reads title, address and hired_on in the order writeToParcel writes them; nulls survive the
     * trip.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(address)
        dest.writeString(hired_on)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Hired> {
        override fun createFromParcel(parcel: Parcel) = Hired(parcel)
        override fun newArray(size: Int): Array<Hired?> = arrayOfNulls(size)
    }
}
