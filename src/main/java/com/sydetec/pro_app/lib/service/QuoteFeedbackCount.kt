/*
 * Parcelable value holding five nullable integers named `1` to `5`. writeToParcel stores each
 * field as a presence flag followed by its value only when present, and the Parcel constructor
 * reads them back in the same order; CREATOR lets Android rebuild instances from a Parcel.
 */
package com.sydetec.pro_app.lib.service

import android.os.Parcel
import android.os.Parcelable

data class QuoteFeedbackCount(val `1`: Int?, val `2`: Int?, val `3`: Int?, val `4`: Int?, val `5`: Int?): Parcelable {
    /**
     * A flag of 0 means null and no value follows; any other flag reads the next int. For
     * `1`=null, `2`=7, the parcel holds 0, 1, 7, and so on, so reads must follow the write order
     * exactly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Field order here must match the constructor's read order or later values shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (`1` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(`1`)
        }
        if (`2` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(`2`)
        }
        if (`3` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(`3`)
        }
        if (`4` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(`4`)
        }
        if (`5` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(`5`)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR, so the companion must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<QuoteFeedbackCount> {
        override fun createFromParcel(parcel: Parcel): QuoteFeedbackCount {
            return QuoteFeedbackCount(parcel)
        }

        override fun newArray(size: Int): Array<QuoteFeedbackCount?> {
            return arrayOfNulls(size)
        }
    }
}
