/*
 * Carries a service provider's listing for a bid and copies it through an Android Parcel: contact
 * and location fields, text details, optional video and audio media lists, a user, an attachment
 * and several flags kept as strings. writeToParcel and the CREATOR's createFromParcel must walk
 * the fields in the same order, because a Parcel holds no field names. Each nullable list or
 * object is preceded by an int flag. The four flag strings are private and read through functions
 * of the same names.
 */
package com.sydetec.pro_app.lib.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import com.sydetec.pro_app.lib.model.quote_request.QuoteService

class QuoteBidService(
    val id: String,
    val business_name: String?,
    @Transient
    val phone_number: String?,
    val full_address: String?,
    val address: String?,
    val zip_code: String?,
    val website_url: String?,
    val line_id: String?,
    val latitude: Float,
    val longitude: Float,
    val country_id: String?,
    val travel_pref: String?,
    val title: String?,
    val slug: String?,
    val description: String?,
    @SerializedName("QuoteServiceVideo") val quoteServiceVideo: List<QuoteServiceMedia>?,
    @SerializedName("QuoteServiceAudio") val quoteServiceAudio: List<QuoteServiceMedia>?,
    val quote_category_ids: String?,
    private val is_service_professional_travels_to_me: String?,
    private val is_customer_travel_to_me: String?,
    private val is_over_phone_or_internet: String?,
    @SerializedName("User") val user: QuoteService.AddUser?,
    private val is_authorized: String?,
    @SerializedName("Attachment") val attachment: QuoteService.ServiceAttachment?
) : Parcelable {

    /**
     * Hands back the raw string as received; nothing here turns it into a Boolean, and the other
     * three accessors below work the same way.
     */
    fun is_service_professional_travels_to_me(): String? {
        return is_service_professional_travels_to_me
    }

    fun is_customer_travel_to_me(): String? {
        return is_customer_travel_to_me
    }

    fun is_over_phone_or_internet(): String? {
        return is_over_phone_or_internet
    }

    fun is_authorized(): String? {
        return is_authorized
    }

    /**
     * Declared outside the constructor and absent from writeToParcel, so a copy made by
     * createFromParcel always has the empty default list, whatever the source held.
     */
    @SerializedName("QuoteServicePhoto") val quoteServicePhoto: List<QuoteServiceMedia> = listOf()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each write here lines up with one read in createFromParcel; inserting or reordering a
        // field on one side only shifts every later read onto the wrong bytes.
        dest.writeString(this.id)
        dest.writeString(this.business_name)
        dest.writeString(this.phone_number)
        dest.writeString(this.full_address)
        dest.writeString(this.address)
        dest.writeString(this.zip_code)
        dest.writeString(this.website_url)
        dest.writeString(this.line_id)
        dest.writeFloat(this.latitude)
        dest.writeFloat(this.longitude)
        dest.writeString(this.country_id)
        dest.writeString(this.travel_pref)
        dest.writeString(this.title)
        dest.writeString(this.slug)
        dest.writeString(this.description)
        // A null list is written as a single 0; otherwise it is 1, then the size, then each item.
        // Two videos give 1, 2, item, item, and an empty list gives 1, 0, which keeps empty apart
        // from null.
        if (quoteServiceVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quoteServiceVideo.size)
            quoteServiceVideo.forEach { it.writeToParcel(dest, flags) }
        }
        if (quoteServiceAudio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quoteServiceAudio.size)
            quoteServiceAudio.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(this.quote_category_ids)
        dest.writeString(this.is_service_professional_travels_to_me)
        dest.writeString(this.is_customer_travel_to_me)
        dest.writeString(this.is_over_phone_or_internet)
        // Same presence flag as the lists: 0 alone for no user, else 1 followed by the user's own
        // fields.
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        dest.writeString(this.is_authorized)
        if (attachment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attachment.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuoteBidService> {
        override fun createFromParcel(parcel: Parcel): QuoteBidService {
            // id is read with !!, so a parcel that holds null in the first slot throws instead of
            // building the object.
            return QuoteBidService(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0)
                    mutableListOf<QuoteServiceMedia>().apply {
                        // The range 0 until parcel.readInt() is built once, so the size is read a
                        // single time before the items, matching the size written just after the
                        // flag.
                        for (i in 0 until parcel.readInt()) {
                            add(QuoteServiceMedia.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                if (parcel.readInt() != 0)
                    mutableListOf<QuoteServiceMedia>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(QuoteServiceMedia.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelCreator<QuoteService.AddUser>().createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0)
                    parcelCreator<QuoteService.ServiceAttachment>().createFromParcel(parcel)
                else null
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<QuoteBidService?> {
            return arrayOfNulls(size)
        }

    }
}
