/*
 * Holds a list of quote templates, the last used template id and an error code and message, and
 * copies them through an Android Parcel. writeToParcel writes the template count, then each
 * template, then the id, error and message. The Parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package com.sydetec.pro_app.lib.model

import android.os.Parcel
import android.os.Parcelable

data class MyTemplatesResponse(
    var quote_templates: List<MyTemplatesResponseQuoteTemplate>,
    var last_used_template_id: String?,
    var error: Int,
    var message: String
): Parcelable {

    fun hasSharedTemplate(): Boolean {
        // A template counts as shared when its quote_service_id is null or empty; an empty list
        // gives false.
        return quote_templates.any { it.quoteTemplate.quote_service_id.isNullOrEmpty() }
    }

    constructor(parcel: Parcel) : this(
        mutableListOf<MyTemplatesResponseQuoteTemplate>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(MyTemplatesResponseQuoteTemplate.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quote_templates.size)
        for (i in quote_templates)
            i.writeToParcel(parcel, flags)
        parcel.writeString(last_used_template_id)
        parcel.writeInt(error)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyTemplatesResponse> {
        override fun createFromParcel(parcel: Parcel): MyTemplatesResponse {
            return MyTemplatesResponse(parcel)
        }

        override fun newArray(size: Int): Array<MyTemplatesResponse?> {
            return arrayOfNulls(size)
        }

    }
}
