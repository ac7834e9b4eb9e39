/*
 * Holds the fee strings for one quote category under a subscription type, each possibly null, and
 * makes them Parcelable. writeToParcel and the Parcel constructor handle the five fields in the
 * same fixed order, and CREATOR hands that constructor to the framework.
 */
package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcel
import android.os.Parcelable

class QuoteCategoriesQuoteSubscriptionType(
    val auto_quote_fee: String?,
    val contact_charge_fee: String?,
    val direct_match_fee: String?,
    val indirect_fee: String?,
    val quote_category_id: String?
): Parcelable {
    /**
     * Reads in declaration order to match writeToParcel. QuoteCategoriesQuoteSubscriptionTypeOuter
     * also calls this constructor directly to read these fields from its own parcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auto_quote_fee)
        parcel.writeString(contact_charge_fee)
        parcel.writeString(direct_match_fee)
        parcel.writeString(indirect_fee)
        parcel.writeString(quote_category_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuoteCategoriesQuoteSubscriptionType> = object : Parcelable.Creator<QuoteCategoriesQuoteSubscriptionType> {
            override fun createFromParcel(parcel: Parcel): QuoteCategoriesQuoteSubscriptionType {
                return QuoteCategoriesQuoteSubscriptionType(parcel)
            }

            override fun newArray(size: Int): Array<QuoteCategoriesQuoteSubscriptionType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
