/*
 * Holds a choice with a key, text, an optional recommend value and named Condition entries, and
 * moves it through an Android Parcel. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them, so a change to one side needs the same change on the other.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

data class Selections (
    val key: String?,
    val text: String?,
    val recommend: Int?,
    val conditions: Map<String, Condition>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt().let { size ->
            val map = LinkedHashMap<String, Condition>(size)
            repeat(size) {
                map[parcel.readString()!!] = Condition.CREATOR.createFromParcel(parcel)
            }
            map
        } else null
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(text)
        if (recommend == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recommend)
        }
        if (conditions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(conditions.size)
            conditions.forEach { (key, condition) ->
                dest.writeString(key)
                condition.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Selections> {
        override fun createFromParcel(parcel: Parcel): Selections {
            return Selections(parcel)
        }

        override fun newArray(size: Int): Array<Selections?> {
            return arrayOfNulls(size)
        }
    }

}
