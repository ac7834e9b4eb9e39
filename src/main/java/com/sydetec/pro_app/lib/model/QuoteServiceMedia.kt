/*
 * Parcelable by hand: five strings, then delete as a boxed value, then sort_order and type_id, all
 * read back in exactly that order by the Parcel constructor.
 */
package com.sydetec.pro_app.lib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A photo, video or audio of a service (type_id "0" photo, "1" video link). delete marks a local
 * entry to be removed on the next save; it is never sent by the server.
 */
data class QuoteServiceMedia(
    val id: String?,
    val amazon_s3_original_url: String?,
    val amazon_s3_thumb_url: String?,
    val quote_service_id: String?,
    var caption: String?,
    var delete: Boolean?,
    var sort_order: String?,
    val type_id: String? = null
) : Parcelable {
    /**
     * readValue restores delete as true, false or null; a plain boolean read could not carry the
     * null.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readValue(Boolean::class.java.classLoader) as Boolean?, p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The mutable caption is written as it stands at the moment of parcelling.
        listOf(id, amazon_s3_original_url, amazon_s3_thumb_url, quote_service_id, caption).forEach { dest.writeString(it) }
        // writeValue keeps the null case of delete, matching the readValue in the constructor.
        dest.writeValue(delete)
        dest.writeString(sort_order)
        dest.writeString(type_id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuoteServiceMedia> {
        override fun createFromParcel(parcel: Parcel) = QuoteServiceMedia(parcel)
        override fun newArray(size: Int): Array<QuoteServiceMedia?> = arrayOfNulls(size)
    }
}
