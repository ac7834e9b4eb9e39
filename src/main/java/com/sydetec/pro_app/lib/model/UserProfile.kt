/*
 * Nullable name, phone and company fields, parcelled by hand as six strings in declaration order.
 */
package com.sydetec.pro_app.lib.model

import android.os.Parcel
import android.os.Parcelable

data class UserProfile(
    val first_name: String?,
    val last_name: String?,
    val phone_no: String?,
    val mobile: String?,
    val company_name: String?,
    val about_me: String?
) : Parcelable {
    /**
     * Reads the six strings in the same order writeToParcel writes them; swapping two fields in
     * one list but not the other silently exchanges their values, for example phone_no and mobile.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(first_name, last_name, phone_no, mobile, company_name, about_me).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel) = UserProfile(parcel)
        override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
    }
}
