/*
 * Carries the quote bid id of a chat room to delete and parcels it as a presence int followed by a
 * long.
 */
package com.sydetec.pro_app.lib.model.block.request

import android.os.Parcel
import android.os.Parcelable

data class DeleteChatRoomRequest(
    val quote_bid_id: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0 marks a null value, 1 is followed by the value
        if (quote_bid_id == null) {
            parcel.writeInt(0)
            // Returning early keeps the null case to a single int, which is all createFromParcel
            // reads when the marker is 0.
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(quote_bid_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeleteChatRoomRequest> {
        override fun createFromParcel(parcel: Parcel): DeleteChatRoomRequest {
            // The value is read with readLong to match writeLong, since a narrower read would
            // misalign the Parcel.
            return DeleteChatRoomRequest(if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<DeleteChatRoomRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteChatRoomRequest> = Creator()
    }
}
