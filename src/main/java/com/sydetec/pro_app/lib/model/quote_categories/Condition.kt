/*
 * Parcelable by hand: key, text, then recommend as a boxed value, read back in that order.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

/** A variant of an auto-message event (e.g. which kind of answer the consumer gave). */
data class Condition(val key: String?, val text: String?, val recommend: Int?) : Parcelable {
    /**
     * readValue lets recommend come back as null; readInt could not, because writeValue wrote it
     * boxed.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readValue(Int::class.java.classLoader) as Int?)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(text)
        dest.writeValue(recommend)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Condition> {
        override fun createFromParcel(parcel: Parcel) = Condition(parcel)
        override fun newArray(size: Int): Array<Condition?> = arrayOfNulls(size)
    }
}
