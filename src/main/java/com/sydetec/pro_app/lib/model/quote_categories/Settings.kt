/*
 * Holds two string-keyed maps, of Selections and of SettingMap, and parcels each one as an entry
 * count followed by key and value pairs. The values use their own parcel code. createFromParcel
 * reads the maps back in the order they were written, selections first and then setting_map, so
 * both methods must keep that layout.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Settings(
    val selections: Map<String, Selections>,
    val setting_map: Map<String, SettingMap>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // selections
        dest.writeInt(selections.size)
        for ((k, v) in selections) {
            dest.writeString(k)
            v.writeToParcel(dest, flags)
        }

        // setting_map
        dest.writeInt(setting_map.size)
        for ((k, v) in setting_map) {
            dest.writeString(k)
            v.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Settings> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(src: Parcel): Settings {
            val selSize = src.readInt()
            // The LinkedHashMap keeps the entries in parcel order, and the keys are typed nullable
            // because readString returns String?.
            val selections = LinkedHashMap<String?, Selections>(selSize)
            repeat(selSize) {
                val k = src.readString()
                val v = Selections.createFromParcel(src) // Selections is Parcelable
                selections[k] = v
            }

            val mapSize = src.readInt()
            val setting_map = LinkedHashMap<String?, SettingMap>(mapSize)
            repeat(mapSize) {
                val k = src.readString()
                val v = SettingMap.createFromParcel(src) // SettingMap is Parcelable
                setting_map[k] = v
            }

            // The unchecked cast only changes the static key type, and the maps built above are
            // returned as they are.
            return Settings(selections as Map<String, Selections>, setting_map as Map<String, SettingMap>)
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }
}
