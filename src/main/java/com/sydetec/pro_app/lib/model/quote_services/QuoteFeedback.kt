/*
 * Holds one feedback record made of string fields, sorts it into a feedback type by its model
 * value, and moves it between Android components through a Parcel. The parcel constructor reads
 * the fields in the same order that writeToParcel writes them. CREATOR rebuilds instances from a
 * parcel through that constructor.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcel
import android.os.Parcelable

data class QuoteFeedback(
    val created: String?,
    val feedback: String?,
    val foreign_id: String?,
    val id: String,
    val is_satisfied: String?,
    val model: String?,
    val modified: String?,
    val quote_category_id: String?,
    val tag: List<String>?,
    val title: String?,
    val user_id: String?,
    val quote_service_id: String?
): Parcelable{

     /**
      * Returns FEEDBACK when model is "QuoteBids" and NSHOP when it is "Nshop". Any other value,
      * null included, gives RECOMMEND.
      */
     fun type():FeedbackType{
        if(model == "QuoteBids")
            return FeedbackType.FEEDBACK
        if(model == "Nshop")
            return FeedbackType.NSHOP
        return FeedbackType.RECOMMEND
    }

    enum class FeedbackType{
        FEEDBACK,
        RECOMMEND,
        NSHOP
    }

    /**
     * The reads must keep writeToParcel's exact order. The id read uses !!, so a parcel holding a
     * null id throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created)
        parcel.writeString(feedback)
        parcel.writeString(foreign_id)
        parcel.writeString(id)
        parcel.writeString(is_satisfied)
        parcel.writeString(model)
        parcel.writeString(modified)
        parcel.writeString(quote_category_id)
        // Tag is written as a string list so the constructor can read it back with
        // createStringArrayList.
        parcel.writeStringList(tag)
        parcel.writeString(title)
        parcel.writeString(user_id)
        parcel.writeString(quote_service_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuoteFeedback> {
        override fun createFromParcel(parcel: Parcel): QuoteFeedback {
            return QuoteFeedback(parcel)
        }

        override fun newArray(size: Int): Array<QuoteFeedback?> {
            return arrayOfNulls(size)
        }
    }
}
