/*
 * Parcelable holder for one quote form field's free-text entries, optional job-center types and
 * responses. writeToParcel and the Parcel constructor must stay in step: a string list, a null
 * marker, an optional count and items, then a string list.
 */
package com.sydetec.pro_app.lib.model.job_center

import android.os.Parcel
import android.os.Parcelable
import com.sydetec.pro_app.lib.model.quote_request.JobCenterType

data class QuoteFormSubmissionField(
    val freeText: List<String>,
    val jobCenterTypes: List<JobCenterType>?,
    val responses: List<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        // A 0 marker means the list was null
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { JobCenterType.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(freeText)
        val types = jobCenterTypes
        // A null list writes only 0; a non-null list writes 1, its size, then each type, so an
        // empty list becomes 1, 0 and reads back as empty rather than null.
        if (types == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(types.size)
            for (type in types) {
                type.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(responses)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuoteFormSubmissionField> {
        override fun createFromParcel(parcel: Parcel): QuoteFormSubmissionField {
            return QuoteFormSubmissionField(parcel)
        }

        override fun newArray(size: Int): Array<QuoteFormSubmissionField?> {
            return arrayOfNulls(size)
        }
    }
}
