/*
 * Holds a service logo's two links and carries them between Android components as a Parcelable.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

/** The logo of the service in a shop list. */
data class ServicePhoto(val amazon_s3_original_url: String? = null, val amazon_s3_thumb_url: String? = null) : Parcelable {
    /**
     * Reads the original link, then the thumbnail link, matching the write order; both may be
     * null.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amazon_s3_original_url)
        dest.writeString(amazon_s3_thumb_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServicePhoto> {
        override fun createFromParcel(parcel: Parcel) = ServicePhoto(parcel)
        override fun newArray(size: Int): Array<ServicePhoto?> = arrayOfNulls(size)
    }
}
