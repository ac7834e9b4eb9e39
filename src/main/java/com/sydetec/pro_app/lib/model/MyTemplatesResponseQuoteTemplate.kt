/*
 * Wraps one QuoteTemplate found under the JSON key "QuoteTemplate" and parcels it only by
 * delegation. writeToParcel writes just the inner template, and the Parcel constructor reads it
 * back with QuoteTemplate's creator, so the wrapper adds no bytes of its own to the parcel.
 */
package com.sydetec.pro_app.lib.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class MyTemplatesResponseQuoteTemplate(
    @SerializedName("QuoteTemplate") val quoteTemplate: QuoteTemplate
) : Parcelable {

    constructor(parcel: Parcel) : this(com.sydetec.pro_app.lib.model.QuoteTemplate.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        quoteTemplate.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyTemplatesResponseQuoteTemplate> {
        override fun createFromParcel(parcel: Parcel): MyTemplatesResponseQuoteTemplate {
            return MyTemplatesResponseQuoteTemplate(parcel)
        }

        override fun newArray(size: Int): Array<MyTemplatesResponseQuoteTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
