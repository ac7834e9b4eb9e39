/*
 * Hand-written Parcelable for the activity record. writeToParcel writes all fifteen fields as
 * strings in declaration order, and the Parcel constructor reads them back in that same order, so
 * adding or moving a field means changing both lists together.
 */
package com.sydetec.pro_app.lib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of a bid's activity stream (a chat message, a quote, a status change...). The type
 * comes as quote_activity_type_id in the legacy lists and as type_id/type in the newer ones.
 */
data class QuoteActivity(
    val id: String,
    val type_id: String?,
    val type: String?,
    val quote_activity_type_id: String?,
    val quote_bid_id: String?,
    val param1: String?,
    val param2: String?,
    val receiver_user_id: String?,
    val requestor_user_id: String?,
    val provider_user_id: String?,
    val action_user_id: String?,
    val provider: String?,
    val requestor: String?,
    val created: String?,
    val modified: String?
) : Parcelable {
    /**
     * Only id is non-null, so a null read for it becomes an empty string; the other fourteen
     * fields keep null.
     */
    constructor(p: Parcel) : this(p.readString() ?: "", p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, type_id, type, quote_activity_type_id, quote_bid_id, param1, param2, receiver_user_id,
            requestor_user_id, provider_user_id, action_user_id, provider, requestor, created, modified)
            .forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up when
     * unparcelling, and parcelCreator finds it the same way.
     */
    companion object CREATOR : Parcelable.Creator<QuoteActivity> {
        override fun createFromParcel(parcel: Parcel) = QuoteActivity(parcel)
        override fun newArray(size: Int): Array<QuoteActivity?> = arrayOfNulls(size)
    }
}
