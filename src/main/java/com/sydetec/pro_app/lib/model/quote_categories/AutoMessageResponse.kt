/*
 * Parcelable by hand with nullable nested parts: error and message come first, then the map and
 * the settings, each behind a 0/1 presence int so that null can round-trip.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

/** The saved auto messages of a service category and the settings describing each event. */
data class AutoMessageResponse(
    val error: Int,
    val message: String?,
    val auto_message: Map<String, AutoMessage>?,
    val settings: Settings?
) : Parcelable {
    /**
     * Mirrors writeToParcel: 0 means null; otherwise a count follows, and that many key/message
     * pairs are read into a LinkedHashMap, which keeps the written order. A null key becomes an
     * empty string.
     */
    constructor(p: Parcel) : this(p.readInt(), p.readString(),
        if (p.readInt() == 0) null else LinkedHashMap<String, AutoMessage>().also { map ->
            repeat(p.readInt()) { map[p.readString() ?: ""] = p.readParcelable(AutoMessage::class.java.classLoader)!! }
        },
        if (p.readInt() == 0) null else Settings.createFromParcel(p))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(error)
        dest.writeString(message)
        if (auto_message == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(auto_message.size)
            // A map of two entries writes 1, then 2, then key, message, key, message.
            auto_message.forEach { (k, v) -> dest.writeString(k); dest.writeParcelable(v, flags) }
        }
        if (settings == null) dest.writeInt(0) else { dest.writeInt(1); settings.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AutoMessageResponse> {
        override fun createFromParcel(parcel: Parcel) = AutoMessageResponse(parcel)
        override fun newArray(size: Int): Array<AutoMessageResponse?> = arrayOfNulls(size)
    }
}
