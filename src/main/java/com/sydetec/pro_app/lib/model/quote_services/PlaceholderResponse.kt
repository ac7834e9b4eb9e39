/*
 * Holds an FAQ question and its hint, and carries them between Android components as a Parcelable.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcel
import android.os.Parcelable

/** An FAQ question with the hint shown in its empty answer. */
data class PlaceholderResponse(val question: String?, val placeholder: String?) : Parcelable {
    /**
     * Reads question, then placeholder, matching the write order; either one may be null.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
        dest.writeString(placeholder)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaceholderResponse> {
        override fun createFromParcel(parcel: Parcel) = PlaceholderResponse(parcel)
        override fun newArray(size: Int): Array<PlaceholderResponse?> = arrayOfNulls(size)
    }
}
