/*
 * Holds one FAQ answer with its question and hint, and carries it between Android components as a
 * Parcelable.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcel
import android.os.Parcelable

/** One FAQ answer of a service; id is the question's key. */
data class QuoteServiceQuoteFaqAnswersResponseFaqItem(
    val answer: String?,
    val question: String?,
    val placeholder: String?,
    val id: String?,
    val quote_service_id: String?
) : Parcelable {
    /**
     * Reads answer, question, placeholder, id and service id in the same order writeToParcel
     * writes them.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the five strings in declaration order; changing this list means changing the
        // constructor's reads too.
        listOf(answer, question, placeholder, id, quote_service_id).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuoteServiceQuoteFaqAnswersResponseFaqItem> {
        override fun createFromParcel(parcel: Parcel) = QuoteServiceQuoteFaqAnswersResponseFaqItem(parcel)
        override fun newArray(size: Int): Array<QuoteServiceQuoteFaqAnswersResponseFaqItem?> = arrayOfNulls(size)
    }
}
