/*
 * Carries minimum and maximum appointment windows with their units, per-key lists of weekly hours,
 * a schedule match type and a capacity, and moves them through an Android Parcel. writeToParcel
 * and the Parcel constructor share one fixed order, with the map between the four appointment
 * strings and the last two strings, so the reader must mirror every write.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

data class ServiceHoursData(
    val allow_min_appoint: String? = null,
    val allow_min_appoint_unit: String? = null,
    val allow_max_appoint: String? = null,
    val allow_max_appoint_unit: String? = null,
    val allow_week_time: HashMap<String, List<HoursDota>>? = null,
    val schedule_match_type_apply_to_all: String? = null,
    val allow_capacity: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) HashMap<String, List<HoursDota>>().apply {
            val size = parcel.readInt()
            repeat(size) {
                val key = parcel.readString()
                val size2 = parcel.readInt()
                val list = ArrayList<HoursDota>(size2)
                repeat(size2) {
                    list.add(HoursDota.createFromParcel(parcel))
                }
                this[key!!] = list
            }
        } else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(allow_min_appoint)
        dest.writeString(allow_min_appoint_unit)
        dest.writeString(allow_max_appoint)
        dest.writeString(allow_max_appoint_unit)
        if (allow_week_time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allow_week_time.size)
            // HashMap iteration order is unspecified, so entries may go out in any order; the
            // reader still rebuilds the same key-to-list pairs.
            for ((key, list) in allow_week_time) {
                dest.writeString(key)
                dest.writeInt(list.size)
                list.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(schedule_match_type_apply_to_all)
        dest.writeString(allow_capacity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceHoursData> {
        override fun createFromParcel(parcel: Parcel): ServiceHoursData {
            return ServiceHoursData(parcel)
        }

        override fun newArray(size: Int): Array<ServiceHoursData?> {
            return arrayOfNulls(size)
        }
    }

}
