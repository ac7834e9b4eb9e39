/*
 * Wraps an optional quote bid, quote request and transaction in one item that Gson fills from JSON
 * keys and that can be passed as an Android Parcelable. writeToParcel writes the three parts in a
 * fixed order, and CREATOR.createFromParcel must read them back in that same order.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.quote_request.QuoteBid
import com.sydetec.pro_app.lib.model.quote_request.QuoteRequest
import com.sydetec.pro_app.lib.model.user.Transaction

import android.os.Parcel
import android.os.Parcelable

data class AutoQuoteChargeListItem(
    @SerializedName("QuoteBid") val quoteBid: QuoteBid?,
    @SerializedName("QuoteRequest") val quoteRequest: QuoteRequest?,
    @SerializedName("Transaction") val transaction: Transaction?
): Parcelable {

    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a presence flag: 0 = null, 1 = value follows
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order bid, request, transaction is part of the wire layout, so swapping any two
        // would make createFromParcel read a flag or body in the wrong place.
        dest.run {
            if (quoteBid == null) writeInt(0) else {
                writeInt(1)
                quoteBid.writeToParcel(this, flags)
            }
            if (quoteRequest == null) writeInt(0) else {
                writeInt(1)
                quoteRequest.writeToParcel(this, flags)
            }
            if (transaction == null) writeInt(0) else {
                writeInt(1)
                transaction.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<AutoQuoteChargeListItem> {
        override fun createFromParcel(source: Parcel): AutoQuoteChargeListItem {
            // Each readInt consumes one presence flag. The nested CREATOR is called only when that
            // flag is nonzero, which keeps the read position in step with what was written.
            return source.run {
                AutoQuoteChargeListItem(
                    if (readInt() == 0) null else QuoteBid.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else QuoteRequest.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Transaction.CREATOR.createFromParcel(this)
                )
            }
        }

        /**
         * Gives the nullable array that the Parcelable array helpers fill.
         */
        override fun newArray(size: Int): Array<AutoQuoteChargeListItem?> {
            return arrayOfNulls(size)
        }

    }

}
