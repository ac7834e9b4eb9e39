/*
 * Holds a service id, its chosen category ids and three optional integer flags, and flattens them
 * into a Parcel. writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel
 * reads them back in that same order, so the two must change together. The list is written as a
 * count followed by its items, and each nullable flag is written as a marker followed by its
 * value.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcel
import android.os.Parcelable

data class QuoteServiceCategorysRequest(
    var quote_service_id:Int,
    var quote_category_ids:List<Int>,
    var is_service_professional_travels_to_me:Int?,
    var is_customer_travel_to_me:Int?,
    var is_over_phone_or_internet:Int?
    ):Parcelable
{

    // The write order here is the parcel layout: for example, id 7, ids [3,5] and flags null, 1,
    // null become 7,2,3,5,0,1,1,0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(quote_service_id)
        // The count tells the reader how many ints to consume, and an empty list writes only 0.
        dest.writeInt(quote_category_ids.size)
        quote_category_ids.forEach { dest.writeInt(it) }

        // Write nullable Int values
        is_service_professional_travels_to_me?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        is_customer_travel_to_me?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        is_over_phone_or_internet?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0 // Return 0 if no file descriptors are used
    }

    companion object CREATOR : Parcelable.Creator<QuoteServiceCategorysRequest> {
        override fun createFromParcel(parcel: Parcel): QuoteServiceCategorysRequest {
            val quoteServiceId = parcel.readInt()
            val categoryCount = parcel.readInt()
            val ids = mutableListOf<Int>()
            for (i in 0 until categoryCount) {
                ids.add(parcel.readInt())
            }

            // Read nullable Int values
            val travelsToMe: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // A marker of 0 means the flag was null and no value follows; any other marker means
            // the next int is the value.
            val travelsToCustomer: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val overPhoneOrInternet: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            return QuoteServiceCategorysRequest(
                quoteServiceId, ids, travelsToMe, travelsToCustomer, overPhoneOrInternet
            )
        }

        override fun newArray(size: Int): Array<QuoteServiceCategorysRequest?> {
            return arrayOfNulls(size)
        }
    }

}
