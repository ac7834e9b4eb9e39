/*
 * Describes one shop item photo, both for display and in edit requests, and carries it between
 * Android components as a Parcelable.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

/**
 * A photo of a shop item; sort_order 0 is the cover. In an edit request, action "update"/"delete"
 * names what happens to the photo with that id; a new photo has neither.
 */
data class Photo(
    val amazon_s3_original_url: String? = null,
    val sort_order: Int? = null,
    val action: String? = null,
    val id: Int? = null,
    val type_id: Int? = null,
    val amazon_s3_thumb_url: String? = null
) : Parcelable {
    /**
     * The three Int? fields go through readValue, so a null written by writeValue comes back as
     * null instead of 0. The read order matches writeToParcel.
     */
    constructor(p: Parcel) : this(p.readString(), p.readValue(Int::class.java.classLoader) as Int?, p.readString(),
        p.readValue(Int::class.java.classLoader) as Int?, p.readValue(Int::class.java.classLoader) as Int?, p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amazon_s3_original_url)
        // writeValue records a type tag with the value, which lets a null sort_order survive the
        // trip.
        dest.writeValue(sort_order)
        dest.writeString(action)
        dest.writeValue(id)
        dest.writeValue(type_id)
        dest.writeString(amazon_s3_thumb_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel) = Photo(parcel)
        override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
    }
}
