/*
 * Carries one quote request entry with its category, the bids on it and an optional list of
 * submitted form fields, and turns it into an Android Parcel and back. The outer writeToParcel
 * hands each nested object to that object's own writeToParcel. CREATOR.createFromParcel reads the
 * same values back in exactly the same order, so the two methods must change together. Each list
 * is written as an int count followed by that many records, and the nested RequestCategory,
 * FormSubmissionField and QuoteFormField classes follow the same field-by-field pattern.
 */
package com.sydetec.pro_app.lib.model.quote_request

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class MyRequestsResponseQuoteRequest(
    @SerializedName("QuoteRequest") val quoteRequest: QuoteRequest,
    @SerializedName("QuoteCategory") val quoteCategory: RequestCategory,
    @SerializedName("QuoteBid") val quoteBid: List<QuoteBid>,
    @SerializedName("QuoteFormSubmissionField") val quoteFormSubmissionField: List<FormSubmissionField>? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the parcel layout: request, category, bid count and bids, then the
     * form field section. Reading in any other order would misalign every value that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        quoteRequest.writeToParcel(parcel, flags)
        quoteCategory.writeToParcel(parcel, flags)
        // The count tells the reader how many bid records follow; with two bids the parcel holds 2
        // and then two bid records.
        parcel.writeInt(quoteBid.size)
        quoteBid.forEach {
            it.writeToParcel(parcel,flags)
        }
        // presence flag for the optional list, followed by its size and items
        if(quoteFormSubmissionField == null){
            // An empty list takes the else branch and writes 1 and then 0, so a null list and an
            // empty list come back as different values.
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(quoteFormSubmissionField.size)
            quoteFormSubmissionField.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<MyRequestsResponseQuoteRequest> {
        override fun createFromParcel(parcel: Parcel): MyRequestsResponseQuoteRequest {
            val quoteRequest = QuoteRequest.createFromParcel(parcel)
            val category = RequestCategory.createFromParcel(parcel)
            val quoteBidSize = parcel.readInt()
            // The count read here is also the initial capacity, and repeat runs zero times when it
            // is 0, which gives an empty list.
            val quoteBid = ArrayList<QuoteBid>(quoteBidSize)
            repeat(quoteBidSize){
                val bid = QuoteBid.createFromParcel(parcel)
                quoteBid.add(bid)
            }
            val mQuoteFormSubmissionField =
                if(parcel.readInt() == 0){ null }
                else{
                    val mQuoteFormSubmissionFieldSize = parcel.readInt()
                    val mQuoteFormSubmissionFieldTmp = ArrayList<FormSubmissionField>(mQuoteFormSubmissionFieldSize)
                    repeat(mQuoteFormSubmissionFieldSize){
                        val tmp = FormSubmissionField.createFromParcel(parcel)
                        mQuoteFormSubmissionFieldTmp.add(tmp)
                    }
                    mQuoteFormSubmissionFieldTmp
                }
            return MyRequestsResponseQuoteRequest(quoteRequest, category, quoteBid,mQuoteFormSubmissionField)
        }

        override fun newArray(size: Int): Array<MyRequestsResponseQuoteRequest?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * The five strings are written and read in declaration order. Only pricing_unit may be null;
     * the reader asserts the other four with !! because their types are non-null.
     */
    class RequestCategory(
        val genre_id: String,
        val pricing_unit: String?,
        val id: String,
        val subgenre_id: String,
        val slug: String
    ):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(genre_id)
            parcel.writeString(pricing_unit)
            parcel.writeString(id)
            parcel.writeString(subgenre_id)
            parcel.writeString(slug)
        }

        companion object CREATOR : Parcelable.Creator<RequestCategory> {
            override fun createFromParcel(parcel: Parcel) = RequestCategory(parcel.readString()!!, parcel.readString(),
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<RequestCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The nested QuoteFormField record comes first, then four strings. Of those strings only type
     * is non-null, so it alone is read with !!.
     */
    class FormSubmissionField(
        @SerializedName("QuoteFormField") val quoteFormField: QuoteFormField,
        val display_text: String?,
        val responses: String?,
        val type: String,
        val json_str: String?
    ):Parcelable {
        override fun describeContents(): Int {
            return  0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            quoteFormField.writeToParcel(parcel,flags)
            parcel.writeString(display_text)
            parcel.writeString(responses)
            parcel.writeString(type)
            parcel.writeString(json_str)
        }
        companion object CREATOR : Parcelable.Creator<FormSubmissionField> {
            override fun createFromParcel(parcel: Parcel) = FormSubmissionField(QuoteFormField.createFromParcel(parcel),
                parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int): Array<FormSubmissionField?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * All five fields are nullable, so each is written with writeString and read back without
     * assertions, in the same order.
     */
    class QuoteFormField(
        val display_text: String?,
        val display_order: String?,
        val options_array: String?,
        val params: String?,
        val id: String?
    ):Parcelable {
        override fun describeContents(): Int {
            return  0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(display_text)
            parcel.writeString(display_order)
            parcel.writeString(options_array)
            parcel.writeString(params)
            parcel.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<QuoteFormField> {
            override fun createFromParcel(parcel: Parcel) = QuoteFormField(parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<QuoteFormField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
