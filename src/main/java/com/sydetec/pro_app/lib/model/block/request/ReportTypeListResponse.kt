/*
 * Wraps a report-type list reply for passing through a Parcel: an optional list of Data topics, an
 * optional error code and a message. The list is written as marker, size and each Data in turn,
 * then the error as marker and value, then the message. Creator reads these back in that order and
 * hands each list item to Data.CREATOR.
 */
package com.sydetec.pro_app.lib.model.block.request

import android.os.Parcel
import android.os.Parcelable

data class ReportTypeListResponse(
    val `data`: List<Data>?,
    val error: Int?,
    val message: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0 marks a null value, 1 is followed by the value
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
        // message needs no marker, because writeString records null itself.
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportTypeListResponse> {
        override fun createFromParcel(parcel: Parcel): ReportTypeListResponse {
            val list: ArrayList<Data>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each Data reads its own nested sub-topics before the next item starts.
                    list.add(Data.CREATOR.createFromParcel(parcel))
                }
            }
            // The test is written the other way round here, with nonzero meaning present, but it
            // agrees with the 0/1 marker written above.
            val error = if (parcel.readInt() != 0) parcel.readInt() else null
            val message = parcel.readString()
            return ReportTypeListResponse(list, error, message)
        }

        override fun newArray(size: Int): Array<ReportTypeListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportTypeListResponse> = Creator()
    }
}
