/*
 * Two nullable fee strings parcelled by hand, auto_fee before manual_fee on both write and read.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

/** What a lead of this category costs: auto_fee for auto quotes, manual_fee otherwise. */
data class JobPreferenceFee(val auto_fee: String?, val manual_fee: String?) : Parcelable {
    /**
     * Reading in any order other than writeToParcel's would swap the two fees without an error,
     * because both are strings.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(auto_fee)
        dest.writeString(manual_fee)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JobPreferenceFee> {
        override fun createFromParcel(parcel: Parcel) = JobPreferenceFee(parcel)
        override fun newArray(size: Int): Array<JobPreferenceFee?> = arrayOfNulls(size)
    }
}
