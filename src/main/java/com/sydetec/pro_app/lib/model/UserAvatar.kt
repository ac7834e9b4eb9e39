/*
 * Parcelable by hand: the original URL, then the thumbnail URL, written and read back in that
 * order, nulls included.
 */
package com.sydetec.pro_app.lib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A user's picture; both URLs are null when the user has none (the server then sends []).
 */
data class UserAvatar(val amazon_s3_original_url: String?, val amazon_s3_thumb_url: String?) : Parcelable {
    /**
     * Both reads may give null, which the nullable fields accept, so a user with no picture
     * round-trips unchanged.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amazon_s3_original_url)
        dest.writeString(amazon_s3_thumb_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserAvatar> {
        override fun createFromParcel(parcel: Parcel) = UserAvatar(parcel)
        override fun newArray(size: Int): Array<UserAvatar?> = arrayOfNulls(size)
    }
}
