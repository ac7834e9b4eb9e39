/*
 * Carries a quote form submission's free text, job center types and responses through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the three fields in the same
 * order, so adding or reordering a field means changing both.
 */
package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcel
import android.os.Parcelable

data class QuoteFormSubmissionField(
    var freeText: MutableList<String>?,
    var jobCenterTypes: MutableList<JobCenterType>?,
    var responses: MutableList<String>?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(freeText)
    // Presence flag, then size, then each element written inline
    val jobCenterTypes = this.jobCenterTypes
    if (jobCenterTypes == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(jobCenterTypes.size)
      for (type in jobCenterTypes) {
        type.writeToParcel(parcel, flags)
      }
    }
    parcel.writeStringList(responses)
  }

  class Creator : Parcelable.Creator<QuoteFormSubmissionField> {
    override fun createFromParcel(parcel: Parcel): QuoteFormSubmissionField {
      val freeText = parcel.createStringArrayList()
      // A 0 flag restores null; otherwise the size is read, then that many JobCenterType entries,
      // so an empty list comes back empty rather than null.
      val jobCenterTypes: MutableList<JobCenterType>? = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<JobCenterType>(size)
        for (i in 0 until size) {
          list.add(JobCenterType.CREATOR.createFromParcel(parcel))
        }
        list
      }
      val responses = parcel.createStringArrayList()
      return QuoteFormSubmissionField(freeText, jobCenterTypes, responses)
    }

    override fun newArray(size: Int): Array<QuoteFormSubmissionField?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<QuoteFormSubmissionField> = Creator()
  }
}
