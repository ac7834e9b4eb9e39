/*
 * Category record with every parameter defaulted, so QuoteCategory() builds a blank one. It is
 * parcelled by hand as thirteen strings in declaration order, and the Parcel constructor reads
 * them back in that order, including the two private flags.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

/**
 * A category of service. Flags are "1"/"0" strings.
 */
data class QuoteCategory(
    val id: String = "",
    val name: String? = null,
    val slug: String? = null,
    val parent_id: String? = null,
    val genre_id: String? = null,
    val keyword: String? = null,
    val display_name: String? = null,
    val display_text: String? = null,
    val quote_service_count: String? = null,
    val is_support_auto_quote: String? = null,
    val is_variable_fee: String? = null,
    private val is_add_extra: String? = null,
    private val is_support_contact_charge: String? = null
) : Parcelable {

    /**
     * The two private flags are readable only through these functions, which carry the fields'
     * names.
     */
    fun is_add_extra(): String? = is_add_extra

    fun is_support_contact_charge(): String? = is_support_contact_charge

    /**
     * Only id is non-null, so a null read for it becomes an empty string; the order must match
     * writeToParcel's list.
     */
    constructor(p: Parcel) : this(p.readString() ?: "", p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, name, slug, parent_id, genre_id, keyword, display_name, display_text, quote_service_count,
            is_support_auto_quote, is_variable_fee, is_add_extra, is_support_contact_charge).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is both the Parcelable CREATOR and the holder of the shared empty instance.
     */
    companion object CREATOR : Parcelable.Creator<QuoteCategory> {
        /** Placeholder for screens that have no category loaded yet. */
        val empty = QuoteCategory()
        override fun createFromParcel(parcel: Parcel) = QuoteCategory(parcel)
        override fun newArray(size: Int): Array<QuoteCategory?> = arrayOfNulls(size)
    }
}
