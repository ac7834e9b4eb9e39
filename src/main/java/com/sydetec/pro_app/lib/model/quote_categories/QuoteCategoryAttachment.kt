/*
 * Names one category picture by its links and carries it between Android components as a
 * Parcelable.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

/** A category's picture. */
data class QuoteCategoryAttachment(
    val name: String? = null,
    val url: String? = null,
    val amazon_s3_original_url: String? = null,
    val amazon_s3_thumb_url: String? = null
) : Parcelable {
    /**
     * Reads the four strings back in the order writeToParcel writes them; any of them may be null.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(name, url, amazon_s3_original_url, amazon_s3_thumb_url).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this creator through the static CREATOR field the companion produces.
     */
    companion object CREATOR : Parcelable.Creator<QuoteCategoryAttachment> {
        override fun createFromParcel(parcel: Parcel) = QuoteCategoryAttachment(parcel)
        override fun newArray(size: Int): Array<QuoteCategoryAttachment?> = arrayOfNulls(size)
    }
}
