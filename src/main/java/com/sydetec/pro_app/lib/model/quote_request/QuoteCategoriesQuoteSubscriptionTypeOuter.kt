/*
 * Wraps an optional QuoteCategoriesQuoteSubscriptionType so that a missing value can be parceled.
 * writeToParcel puts an int flag before the nested fields, and the Parcel constructor reads that
 * flag to decide whether to read them, so the two must keep the same layout.
 */
package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcel
import android.os.Parcelable

class QuoteCategoriesQuoteSubscriptionTypeOuter(val quoteCategoriesQuoteSubscriptionType: QuoteCategoriesQuoteSubscriptionType?): Parcelable {
    /**
     * A written 0 gives a null field and nothing more is read; any nonzero flag, such as the 1
     * written below, reads the five nested strings next.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0)
            QuoteCategoriesQuoteSubscriptionType(parcel)
        else null) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nested object writes only its fields, with no class name, so it can be read back only
     * through the constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (quoteCategoriesQuoteSubscriptionType != null){
            parcel.writeInt(1)
            quoteCategoriesQuoteSubscriptionType!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuoteCategoriesQuoteSubscriptionTypeOuter> = object : Parcelable.Creator<QuoteCategoriesQuoteSubscriptionTypeOuter> {
            override fun createFromParcel(parcel: Parcel): QuoteCategoriesQuoteSubscriptionTypeOuter {
                return QuoteCategoriesQuoteSubscriptionTypeOuter(parcel)
            }

            override fun newArray(size: Int): Array<QuoteCategoriesQuoteSubscriptionTypeOuter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
