/*
 * Holds one quote service's detail fields and makes them Parcelable so Android can pass them
 * through a Parcel. The Parcel constructor reads values in the same order writeToParcel writes
 * them: first a presence flag with the weekly-hours map, then eleven strings in declaration order.
 * Changing the order on one side only would shift every later read.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.sydetec.pro_app.lib.model.quote_categories.HoursDota

data class ItemDetailQuoteService(
        val allow_week_time: HashMap<String, List<HoursDota>>?=null,
        val business_name: String?=null,
        val created: String?=null,
        val description: String?=null,
        val feedback_count: String?=null,
        val feedback_score_total: String?=null,
        val hired_count: String?=null,
        val id: String?=null,
        val is_company_confirmed: String?=null,
        val is_identity_confirmed: String?=null,
        val is_newebpay_merchant_pay_on: String?=null,
        val service_photo: String?=null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.run {
                // A 0 means writeToParcel saw a null map, so nothing else was written for it; any
                // other value means the map data follows.
                if (readInt() == 0) { //判斷是否null
                    null
                } else {
                    HashMap<String, List<HoursDota>>().apply {
                        // The map is stored as an entry count, then each key, its list size and
                        // that many HoursDota objects; for example {"mon": [a, b]} is stored as 1,
                        // 1, "mon", 2, a, b.
                        repeat(readInt()) {
                            // The key type is non-null String, so writeToParcel never writes a
                            // null key here and the !! holds for parcels it produced.
                            put(
                                    readString()!!,
                                    (
                                            mutableListOf<HoursDota>()
                                                    .apply { repeat(readInt()) { add(HoursDota.CREATOR.createFromParcel(parcel)) } })
                            )
                        }
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
       ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Writes the flag that the constructor checks: 0 for a null map, 1 for a present map.
            allow_week_time.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    for (item in it) {
                        writeString(item.key)
                        writeInt(item.value.size)
                        // Each HoursDota writes itself with no flag of its own, so the reader
                        // depends on the list size written just above.
                        for (item2 in item.value) {
                            item2.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
            // writeString accepts null, so these strings need no flag; their order must match the
            // constructor's readString calls.
            writeString(business_name)
            writeString(created)
            writeString(description)
            writeString(feedback_count)
            writeString(feedback_score_total)
            writeString(hired_count)
            writeString(id)
            writeString(is_company_confirmed)
            writeString(is_identity_confirmed)
            writeString(is_newebpay_merchant_pay_on)
            writeString(service_photo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through a static field named CREATOR, which this named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<ItemDetailQuoteService> {
        override fun createFromParcel(parcel: Parcel): ItemDetailQuoteService {
            return ItemDetailQuoteService(parcel)
        }

        override fun newArray(size: Int): Array<ItemDetailQuoteService?> {
            return arrayOfNulls(size)
        }
    }

}
