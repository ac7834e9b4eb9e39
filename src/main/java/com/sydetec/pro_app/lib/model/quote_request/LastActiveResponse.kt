/*
 * Parcels a response made of an error code, a message and an optional last active quote request.
 * The fields are written and read in declaration order. The nested request is preceded by a 0/1
 * presence flag and delegates to LastActiveQuoteRequest's own parceling.
 */
package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcel
import android.os.Parcelable

data class LastActiveResponse (
    val error: Int,
    val message: String,
    val quote_request: LastActiveQuoteRequest?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else LastActiveQuoteRequest.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(error)
        parcel.writeString(message)
        // The constructor reads this flag before it calls LastActiveQuoteRequest.CREATOR.
        if (quote_request == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            quote_request.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastActiveResponse> {
        override fun createFromParcel(parcel: Parcel): LastActiveResponse {
            return LastActiveResponse(parcel)
        }

        override fun newArray(size: Int): Array<LastActiveResponse?> {
            return arrayOfNulls(size)
        }
    }

}
