/*
 * Describes one setting with type, condition, display texts, image, info, key and three optional
 * integers, and writes it to and reads it from an Android Parcel. writeString carries null by
 * itself, while each nullable Int gets a presence flag first. The constructor reads all twelve
 * fields back in the order writeToParcel emits them.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

data class SettingMap (
    val type: String?,
    val condition: String?,
    val filter: Int?,
    val shortcut: Int?,
    val shortcut_text: String?,
    val image: String?,
    val info: String?,
    val recommend: Int?,
    val default_text: String?,
    val type_text: String?,
    val condition_text: String?,
    val key: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(condition)
        if (filter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(filter)
        }
        if (shortcut == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shortcut)
        }
        dest.writeString(shortcut_text)
        dest.writeString(image)
        dest.writeString(info)
        if (recommend == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recommend)
        }
        dest.writeString(default_text)
        dest.writeString(type_text)
        dest.writeString(condition_text)
        // key is written last and read last, so a new field has to go in at the same position on
        // both sides.
        dest.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingMap> {
        override fun createFromParcel(parcel: Parcel): SettingMap {
            return SettingMap(parcel)
        }

        override fun newArray(size: Int): Array<SettingMap?> {
            return arrayOfNulls(size)
        }
    }
}
