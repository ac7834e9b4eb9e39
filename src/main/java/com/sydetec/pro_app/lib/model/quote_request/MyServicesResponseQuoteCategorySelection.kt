/*
 * Holds one selectable category and carries it between Android components as a Parcelable.
 */
package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcel
import android.os.Parcelable

/** A category offered for selection beside the pro's services. */
data class MyServicesResponseQuoteCategorySelection(val id: String, val name: String?, val display_name: String?) : Parcelable {
    /**
     * A null id read back becomes an empty string because id is non-null; name and display_name
     * stay nullable.
     */
    constructor(p: Parcel) : this(p.readString() ?: "", p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(display_name)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this creator through the static CREATOR field the companion produces.
     */
    companion object CREATOR : Parcelable.Creator<MyServicesResponseQuoteCategorySelection> {
        override fun createFromParcel(parcel: Parcel) = MyServicesResponseQuoteCategorySelection(parcel)
        override fun newArray(size: Int): Array<MyServicesResponseQuoteCategorySelection?> = arrayOfNulls(size)
    }
}
