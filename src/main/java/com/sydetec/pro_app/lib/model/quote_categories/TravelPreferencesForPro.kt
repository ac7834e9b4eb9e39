/*
 * Holds a category's three travel wordings and passes them between Android components as a
 * Parcelable.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

/** The category's own wording for each way of meeting; a null or empty one is not offered. */
data class TravelPreferencesForPro(val travel_vendor: String?, val travel_customer: String?, val remote: String?) : Parcelable {
    /**
     * Reads vendor, customer and remote in the order writeToParcel writes them; nulls come back as
     * null, so an option left out stays left out.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(travel_vendor)
        dest.writeString(travel_customer)
        dest.writeString(remote)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TravelPreferencesForPro> {
        override fun createFromParcel(parcel: Parcel) = TravelPreferencesForPro(parcel)
        override fun newArray(size: Int): Array<TravelPreferencesForPro?> = arrayOfNulls(size)
    }
}
