/*
 * A saved message with an id, a title and content that can be passed between components as a
 * Parcelable, written and read as three strings.
 */
package com.sydetec.pro_app.lib.model.user

import android.os.Parcel
import android.os.Parcelable

/** A canned chat message the pro saved; content may hold HTML. */
data class UserCanMessage(val id: String, val title: String, val content: String) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them, and a null string comes
     * back as an empty one.
     */
    constructor(p: Parcel) : this(p.readString() ?: "", p.readString() ?: "", p.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserCanMessage> {
        val empty = UserCanMessage("0", "", "")
        override fun createFromParcel(parcel: Parcel) = UserCanMessage(parcel)
        override fun newArray(size: Int): Array<UserCanMessage?> = arrayOfNulls(size)
    }
}
