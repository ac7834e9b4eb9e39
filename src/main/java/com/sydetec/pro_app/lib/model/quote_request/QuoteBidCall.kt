/*
 * Holds one call record tied to a quote bid and quote request, with every value kept as a string,
 * and makes it Parcelable so it can pass between Android components. writeToParcel writes the
 * nineteen fields in declaration order. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two lists must change together. Only id is non-null; every
 * other field may be null.
 */
package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcel
import android.os.Parcelable

data class QuoteBidCall(
        var id: String,
        var created: String?,
        var modified: String?,
        var quote_bid_id: String?,
        var quote_request_id: String?,
        var provider_user_id: String?,
        var pro_phone_no: String?,
        var call_status: String?,
        var call_time: String?,
        var call_completed_time: String?,
        var call_appointment_time: String?,
        var call_appointment_status: String?,
        var in_call_status: String?,
        var twilio_call_id: String?,
        var twilio_recording_url: String?,
        var twilio_recording_duration: String?,
        var twilio_dial_call_status: String?,
        var twilio_dial_call_duration: String?,
        var call_fee: String?
): Parcelable {
    /**
     * Parcel values carry no field names, so each readString pairs with the writeString at the
     * same position. Adding a field to one list but not the other shifts every later value. The !!
     * on the first read makes a parcel whose first string is null throw instead of building an
     * object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(created)
        parcel.writeString(modified)
        parcel.writeString(quote_bid_id)
        parcel.writeString(quote_request_id)
        parcel.writeString(provider_user_id)
        parcel.writeString(pro_phone_no)
        parcel.writeString(call_status)
        parcel.writeString(call_time)
        parcel.writeString(call_completed_time)
        parcel.writeString(call_appointment_time)
        parcel.writeString(call_appointment_status)
        parcel.writeString(in_call_status)
        parcel.writeString(twilio_call_id)
        parcel.writeString(twilio_recording_url)
        parcel.writeString(twilio_recording_duration)
        parcel.writeString(twilio_dial_call_status)
        parcel.writeString(twilio_dial_call_duration)
        parcel.writeString(call_fee)
    }

    /**
     * Returns 0 because no field is a file descriptor; every value is a plain string.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuoteBidCall> = object : Parcelable.Creator<QuoteBidCall> {
            override fun createFromParcel(parcel: Parcel): QuoteBidCall {
                return QuoteBidCall(parcel)
            }

            override fun newArray(size: Int): Array<QuoteBidCall?> {
                return arrayOfNulls(size)
            }
        }
    }
}
