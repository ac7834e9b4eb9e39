/*
 * Parcelable by hand: five nullable strings, written from one list and read back in the same
 * order.
 */
package com.sydetec.pro_app.lib.model.block.request

import android.os.Parcel
import android.os.Parcelable

/** A finer reason under a report topic. */
data class SubTopic(
    val id: String?,
    val sub_topic_name: String?,
    val topic_name: String?,
    val placeholder: String?,
    val has_sub_topic: String?
) : Parcelable {
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of this list must match the constructor's reads; nulls are written as such and
        // read back as null.
        listOf(id, sub_topic_name, topic_name, placeholder, has_sub_topic).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubTopic> {
        override fun createFromParcel(parcel: Parcel) = SubTopic(parcel)
        override fun newArray(size: Int): Array<SubTopic?> = arrayOfNulls(size)
    }
}
