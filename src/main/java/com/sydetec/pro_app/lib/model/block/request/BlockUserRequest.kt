/*
 * Carries the id of a user to block and writes it to a Parcel as a presence int followed by the
 * value. createFromParcel must read the marker before the id. CREATOR exposes Creator under the
 * static name the platform expects.
 */
package com.sydetec.pro_app.lib.model.block.request

import android.os.Parcel
import android.os.Parcelable

data class BlockUserRequest(
    val blocked_user_id: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0 marks a null value, 1 is followed by the value
        if (blocked_user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blocked_user_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BlockUserRequest> {
        override fun createFromParcel(parcel: Parcel): BlockUserRequest {
            // Any nonzero marker counts as present, so a null id round-trips as null rather than
            // 0.
            return BlockUserRequest(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<BlockUserRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockUserRequest> = Creator()
    }
}
