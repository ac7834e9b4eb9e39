/*
 * Wraps a UserCanMessage that Gson reads from the "UserCanMessage" JSON key, and makes it
 * Parcelable by handing all parceling to the inner object's writeToParcel and CREATOR.
 */
package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class CanMessage(
    @SerializedName("UserCanMessage") val userCanMessage: UserCanMessage
): Parcelable {
    companion object {
        val empty = CanMessage(UserCanMessage.empty)

        @JvmField
        val CREATOR: Parcelable.Creator<CanMessage> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No wrapper data is written, so the parcel layout is exactly the inner object's.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userCanMessage.writeToParcel(parcel, flags)
    }

    class Creator: Parcelable.Creator<CanMessage> {
        override fun createFromParcel(source: Parcel): CanMessage {
            return CanMessage(
                UserCanMessage.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<CanMessage?> {
            return arrayOfNulls(size)
        }
    }
}
