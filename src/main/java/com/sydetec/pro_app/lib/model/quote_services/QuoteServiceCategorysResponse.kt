/*
 * Holds an error code, a message and a list of Data items, and writes them to a Parcel in that
 * order so CREATOR can rebuild the object in the same order.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcel
import android.os.Parcelable

/** Represents your response JSON */
data class QuoteServiceCategorysResponse(
    val error:Int,
    val message:String,
    val data:List<Data>
):Parcelable
{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(error)
        dest.writeString(message)
        // Count followed by each item, without per-item null markers
        dest.writeInt(data.size)
        // Each item writes its own fields, so reading depends on Data.CREATOR consuming exactly
        // what this call wrote.
        data.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0 // Return 0 if no file descriptors are used
    }

    companion object CREATOR : Parcelable.Creator<QuoteServiceCategorysResponse> {
        override fun createFromParcel(parcel: Parcel): QuoteServiceCategorysResponse {
            val error = parcel.readInt()
            // The non-null assertion throws if a null string was written here.
            val message = parcel.readString()!!
            val count = parcel.readInt()
            // The capacity is set from the count, and a count of 3 reads three items.
            val data = ArrayList<Data>(count)
            for (i in 0 until count) {
                data.add(Data.CREATOR.createFromParcel(parcel))
            }
            return QuoteServiceCategorysResponse(error, message, data)
        }

        override fun newArray(size: Int): Array<QuoteServiceCategorysResponse?> {
            return arrayOfNulls(size)
        }
    }

}
