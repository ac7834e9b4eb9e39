/*
 * Holds one optional photo value that Gson maps from JSON by its serialized name. It is passed
 * between Android components as a Parcelable that writes and reads that single nullable string.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsumerUser(
    @field:SerializedName("user_photo") val userPhoto: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userPhoto)
    }

    override fun describeContents(): Int  = 0

    class Creator : Parcelable.Creator<ConsumerUser> {
        override fun createFromParcel(parcel: Parcel): ConsumerUser {
            // Reads back the one string that writeToParcel wrote, so a null photo comes back as
            // null.
            return ConsumerUser(parcel.readString())
        }

        override fun newArray(size: Int): Array<ConsumerUser?>  = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumerUser> = Creator()
    }
}
