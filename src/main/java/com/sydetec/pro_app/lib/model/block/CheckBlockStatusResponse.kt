/*
 * Holds a block-status reply and moves it across Android parcels. The reply has an error code, two
 * chat-block flags kept as strings, and a message. writeToParcel writes the fields in a fixed
 * order and Creator reads them back in that same order, so the two must change together. CREATOR
 * is the static field Android looks up to rebuild the object.
 */
package com.sydetec.pro_app.lib.model.block

import android.os.Parcel
import android.os.Parcelable

data class CheckBlockStatusResponse(
    val error: Int?,
    val is_chat_blocked: String?,
    @get:JvmName("getIs_chat_blocked_self") val is_chat_blocked_self: String?,
    val message: String?
) : Parcelable {
    /** The call form of the flag above, as callers read it. */
    fun is_chat_blocked_self() = is_chat_blocked_self


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0 marks a null value, 1 is followed by the value
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
        parcel.writeString(is_chat_blocked)
        parcel.writeString(is_chat_blocked_self)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckBlockStatusResponse> {
        override fun createFromParcel(parcel: Parcel): CheckBlockStatusResponse {
            return CheckBlockStatusResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckBlockStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckBlockStatusResponse> = Creator()
    }
}
