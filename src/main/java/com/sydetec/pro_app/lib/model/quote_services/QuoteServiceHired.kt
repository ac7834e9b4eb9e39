/*
 * Holds a response made of an error code, an optional list of Hired entries, an optional message
 * and a HiredMeta, and makes it Parcelable. The Parcel constructor and writeToParcel must handle
 * the fields in the same order: error, list flag, list size and items, message, meta.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.sydetec.pro_app.lib.model.parcelCreator

import android.os.Parcel
import android.os.Parcelable

data class QuoteServiceHired(val error: Int,
                             val hired_list: List<Hired>?,
                             val message: String?,
                             val meta: HiredMeta) : Parcelable {


    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            // a leading 0 marks a null list, otherwise the size and the items follow
            if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<Hired>(size).apply { repeat(size) { this.add(Hired.CREATOR.createFromParcel(parcel)) } }
            },
            parcel.readString(),
            parcelCreator<HiredMeta>().createFromParcel(parcel))

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them, so reordering
     * either side shifts every later read. For example, a two-item list writes 1, then 2, then
     * both items.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(error)
        if (hired_list == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(hired_list.size)
            hired_list.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(message)
        meta.writeToParcel(dest, flags)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up.
     * newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<QuoteServiceHired> {
        override fun createFromParcel(parcel: Parcel): QuoteServiceHired {
            return QuoteServiceHired(parcel)
        }

        override fun newArray(size: Int): Array<QuoteServiceHired?> {
            return arrayOfNulls(size)
        }
    }
}
