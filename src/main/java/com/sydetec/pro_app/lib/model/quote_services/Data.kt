/*
 * Holds one added service-to-category link and carries it between Android components as a
 * Parcelable.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcel
import android.os.Parcelable

/** One category added to a service by a batch add. */
data class Data(val id: String?, val quote_service_id: String?, val quote_category_id: String?) : Parcelable {
    /**
     * Reads id, service id and category id in the order writeToParcel writes them; each may be
     * null.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(quote_service_id)
        dest.writeString(quote_category_id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel) = Data(parcel)
        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}
