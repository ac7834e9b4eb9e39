/*
 * Holds a user's confirmation flags as nullable strings and derives one Certificate level from
 * them. It parcels all six strings in constructor order, and createFromParcel passes the six reads
 * positionally to the constructor, so the write order and the parameter order must stay in step.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class User(
    val is_company_confirmed: String?,
    val is_identity_confirmed: String?,
    val is_phone_confirmed: String?,
    val is_newebpay_merchant: String?,
    val is_newebpay_merchant_pay_on: String?,
    val iphone_last_access: String?
) : Parcelable {

    /**
     * The flags are checked in fixed priority: company, then identity, then phone. A flag counts
     * only when it equals "1". For example, company "0", identity "1" and phone "1" give
     * IdentityPass, and all-null flags give None.
     */
    fun certificate(): Certificate {
        if ("1" == is_company_confirmed) {
            return Certificate.BusinessPass
        } else if ("1" == is_identity_confirmed) {
            return Certificate.IdentityPass
        } else if ("1" == is_phone_confirmed) {
            return Certificate.PhonePass
        } else {
            return Certificate.None
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(is_company_confirmed)
        dest.writeString(is_identity_confirmed)
        dest.writeString(is_phone_confirmed)
        dest.writeString(is_newebpay_merchant)
        dest.writeString(is_newebpay_merchant_pay_on)
        dest.writeString(iphone_last_access)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
