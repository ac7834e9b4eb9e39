/*
 * Holds one provider's bid on a quote request and carries it between Android components as a
 * Parcelable. Gson fills most fields straight from JSON, so most values are nullable strings, and
 * the boolean-like flags count as true only when they equal "1". The private Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two methods must change
 * together. The computed properties at the end turn the raw flags and amounts into booleans and
 * display text for callers.
 */
package com.sydetec.pro_app.lib.model.quote_request

import com.sydetec.pro_app.lib.model.parcelCreator

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import com.sydetec.pro_app.lib.model.MessagePreviewForConsumer
import com.sydetec.pro_app.lib.model.QuoteActivity
import com.sydetec.pro_app.lib.model.ReserveItem
import com.sydetec.pro_app.lib.model.User
import java.text.DecimalFormat

/**
 * Constructor parameters follow the same order as the Parcel stream, and the private Parcel
 * constructor passes its reads to them by position.
 */
class QuoteBid (
        var id:String, var created:String?,
        var quote_request_id:String?,
        var quote_service_id:String?,
        var provider_user_id:String?,

        var quote_status_id:String?,
        var provider_status_id:String?,
        var provider_status_on:String?,
        var flat_rate_at:String?,
        var hourly_rate_at:String?,
        var hourly_rate_for:String?,
        var price_note:String?,
        var quote_sent_on:String?,
        var quote_last_update_on:String?,
        var hired_on:String?,
        var completed_on:String?,
        var closed_on:String?,

        var quote_amount:String?,
        var message_count:String?,
        var total_site_fee:String?,
        var is_on_site_visit_required_for_quote:String?,
        var is_more_information_required:String?,
        var is_interested:String?,
        var is_requestor_rejected:String?,

        var is_provider_readed:String?,
        var is_provider_refunded:String?,
        @get:JvmName("getIs_provider_archived") var is_provider_archived:String?,
        var provider_last_read_on:String?,
        var requestor_last_read_on:String?,
        var is_requestor_readed:String?,
        var requestor_note:String?,
        var provider_tag:String?,
        quoteService:QuoteService?,
        quoteActivity:QuoteActivity?,
        providerUser:User?,

        var review_requested_at: String?,
        @get:JvmName("getIs_auto_quote") var is_auto_quote: String?,
        var pricing_unit: String?,
        var price_display: String?,
        var is_can_not_quote: String?,
        @get:JvmName("getIs_want_to_contact_provider") var is_want_to_contact_provider: String?,
        var unread_count:Int,


        val is_provider_received_phone: String?,

        @get:JvmName("getIs_narrow_match") val is_narrow_match:String?,
        val narrow_status_id:String?,
        val discounted_total_site_fee:String?,
        val discounted_reason:String?,
        val reason:String?,


        val is_contact_charge: String?,
        val contact_provider_on: String?,
        val is_preserve: String?,
        var reserve:List<ReserveItem>?):Parcelable {
    /** The call form of the flags above, as callers read them. */
    fun is_provider_archived() = is_provider_archived
    fun is_auto_quote() = is_auto_quote
    fun is_want_to_contact_provider() = is_want_to_contact_provider
    fun is_narrow_match() = is_narrow_match



    // The JSON keys for the nested objects are capitalized, so these properties carry explicit
    // names and take their starting values from the matching constructor parameters.
    @SerializedName("QuoteService") var quoteService:QuoteService? = quoteService
    @SerializedName("QuoteActivity") var quoteActivity:QuoteActivity? = quoteActivity
    @SerializedName("ProviderUser") var providerUser:User? = providerUser

    // Returns an empty string when MessagePreviewForConsumer finds no preview, so callers never
    // get null.
    fun latestMessage():String{
        return MessagePreviewForConsumer.latestMessage(this.quoteActivity, this.price_note) ?: ""
    }

    // Any field written as null reads back as null, except id: its readString() result is asserted
    // non-null, so a stream holding a null id throws NullPointerException.
    private constructor(parcel: Parcel) : this(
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
            parcel!!.readInt().let {
                // Each nested object is preceded by an int marker: 0 means null and nothing
                // follows, while any other value means the object's own parcel data comes next.
                if (it == 0) null else { parcelCreator<QuoteService>().createFromParcel(parcel) }
            },
            parcel!!.readInt().let {
                if (it == 0) null else { com.sydetec.pro_app.lib.model.QuoteActivity.CREATOR.createFromParcel(parcel) }
            },
            parcel!!.readInt().let {
                if (it == 0) null else { User.CREATOR.createFromParcel(parcel) }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // The reserve list uses a presence marker, then a count, then that many items.
                if (it == 0) null else {
                    // size followed by each item, as written in writeToParcel
                    val size = parcel.readInt()
                    val list = ArrayList<ReserveItem>(size)
                    for (i in 0 until size) {
                        list.add(ReserveItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            }
    ) {
    }


    // No file descriptors are written, so there are no special contents to report.
    override fun describeContents(): Int {
        return 0
    }


    // The write order here is the read order in the Parcel constructor, including where the three
    // nested objects, the unread_count int and the reserve list sit among the strings.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest!!.writeString(id)
        dest!!.writeString(created)
        dest!!.writeString(quote_request_id)
        dest!!.writeString(quote_service_id)
        dest!!.writeString(provider_user_id)
        dest!!.writeString(quote_status_id)
        dest!!.writeString(provider_status_id)
        dest!!.writeString(provider_status_on)
        dest!!.writeString(flat_rate_at)
        dest!!.writeString(hourly_rate_at)
        dest!!.writeString(hourly_rate_for)
        dest!!.writeString(price_note)
        dest!!.writeString(quote_sent_on)
        dest!!.writeString(quote_last_update_on)
        dest!!.writeString(hired_on)
        dest!!.writeString(completed_on)
        dest!!.writeString(closed_on)
        dest!!.writeString(quote_amount)
        dest!!.writeString(message_count)
        dest!!.writeString(total_site_fee)
        dest!!.writeString(is_on_site_visit_required_for_quote)
        dest!!.writeString(is_more_information_required)
        dest!!.writeString(is_interested)
        dest!!.writeString(is_requestor_rejected)
        dest!!.writeString(is_provider_readed)
        dest!!.writeString(is_provider_refunded)
        dest!!.writeString(is_provider_archived)
        dest!!.writeString(provider_last_read_on)
        dest!!.writeString(requestor_last_read_on)
        dest!!.writeString(is_requestor_readed)
        dest!!.writeString(requestor_note)
        dest!!.writeString(provider_tag)
        // Writes 0 for a missing object or 1 followed by its data, matching the marker check on
        // the read side.
        if (quoteService == null) {
            dest!!.writeInt(0)
        } else {
            dest!!.writeInt(1)
            quoteService!!.writeToParcel(dest, flags)
        }
        if (quoteActivity == null) {
            dest!!.writeInt(0)
        } else {
            dest!!.writeInt(1)
            quoteActivity!!.writeToParcel(dest, flags)
        }
        if (providerUser == null) {
            dest!!.writeInt(0)
        } else {
            dest!!.writeInt(1)
            providerUser!!.writeToParcel(dest, flags)
        }
        dest!!.writeString(review_requested_at)
        dest!!.writeString(is_auto_quote)
        dest!!.writeString(pricing_unit)
        dest!!.writeString(price_display)
        dest!!.writeString(is_can_not_quote)
        dest!!.writeString(is_want_to_contact_provider)
        // This is the only plain int among the scalar fields, and it must stay between
        // is_want_to_contact_provider and is_provider_received_phone to keep the stream aligned.
        dest!!.writeInt(unread_count)
        dest!!.writeString(is_provider_received_phone)
        dest!!.writeString(is_narrow_match)
        dest!!.writeString(narrow_status_id)
        dest!!.writeString(discounted_total_site_fee)
        dest!!.writeString(discounted_reason)
        dest!!.writeString(reason)
        dest!!.writeString(is_contact_charge)
        dest!!.writeString(contact_provider_on)
        dest!!.writeString(is_preserve)
        // An empty list writes 1 and then a size of 0, so it reads back as an empty list rather
        // than null.
        if (reserve == null) {
            dest!!.writeInt(0)
        } else {
            dest!!.writeInt(1)
            dest!!.writeInt(reserve!!.size)
            for (item in reserve!!) {
                item.writeToParcel(dest, flags)
            }
        }


    }


    // Only the exact string "1" counts as true, so "0", "true" or null all give false.
    val isContactCharge: Boolean
        get() {
        return is_contact_charge == "1"
    }

    val isFavorite: Boolean
        get() {
        // Uses a substring test, so any tag text containing "favorite" matches, and a null tag
        // gives false.
        return provider_tag?.contains("favorite") ?: false
    }

    val isAutoQuote: Boolean
        get() {
        // A bid flagged as auto-quote stops counting as one when it is also a contact charge.
        return is_auto_quote == "1" && !isContactCharge
    }

    val isNewCustomer: Boolean
        get() {
        // Needs all three values to be "1", so a narrow match in any other status is not treated
        // as a new customer.
        return is_narrow_match == "1" && narrow_status_id == "1" && quote_status_id == "1"
    }

    val isFromNewCustomer: Boolean
        get() {
        // Looks only at narrow_status_id, so it can be true even when is_narrow_match is not "1".
        return narrow_status_id == "1" || narrow_status_id == "2"
    }

    val isRefunded: Boolean
        get() {
        return is_provider_refunded == "1"
    }


//    For auto-quote, check is_want_to_contact_provider == 1
//    otherwise, quote_sent_on property not empty
    val isIndirectFeePaid: Boolean
        get() {
        // Reads the raw is_auto_quote flag instead of isAutoQuote, so contact-charge bids flagged
        // as auto-quote are still judged by is_want_to_contact_provider.
        if(is_auto_quote == "1"){
            return is_want_to_contact_provider == "1"
        }
        return !quote_sent_on.isNullOrEmpty()
    }

    // Bids that are not auto-quotes always count as agreeing. For auto-quotes, the answer depends
    // on the want-to-contact flag.
    fun isAgreeToContact():Boolean{
        if(is_auto_quote == "1"){
            return is_want_to_contact_provider == "1"
        }
        return true
    }

    // Gives no unit suffix when the price depends on a site visit or on more information.
    // Otherwise it prefixes the unit with a slash, so "hour" becomes "/hour", and a null or empty
    // unit gives "".
    private fun priceUnit():String{
        if(is_on_site_visit_required_for_quote == "1" || is_more_information_required == "1"){
            return ""
        }
        return if(pricing_unit?.isNotEmpty() == true){
            "/${pricing_unit}"
        }else{
            ""
        }
    }

    val priceText: String
        get() {
        // A null amount falls back to -1, and "0" compares equal to zero, so both give false. A
        // non-numeric string makes toFloat() throw NumberFormatException.
        val hasAmount = (quote_amount?.toFloat()?.compareTo(0.0) ?: -1) > 0
        val stringResourceNeedInput = is_on_site_visit_required_for_quote == "1" || is_more_information_required == "1"
        // Non-auto bids with no positive amount show the server's price_display text. With amount
        // "120.5", unit "hour" and neither input flag set, the result is "$120.5/hour". Because
        // "#.##" keeps at most two decimals, "99.999" shows as "$100". Any other case, such as a
        // positive amount that also needs a site visit, gives "".
        return if(!isAutoQuote && !hasAmount){
            price_display ?: ""
        }else if(!stringResourceNeedInput && hasAmount){
            val formatter = DecimalFormat("#.##")
            "\$${formatter.format(quote_amount?.toFloat())}${priceUnit()}"
        }else {
            ""
        }
    }

    // Android's Parcelable lookup expects a static field named CREATOR, which is why the companion
    // object takes that name.
    companion object CREATOR : Parcelable.Creator<QuoteBid> {
        override fun createFromParcel(parcel: Parcel): QuoteBid {
            return QuoteBid(parcel)
        }

        override fun newArray(size: Int): Array<QuoteBid?> {
            return arrayOfNulls(size)
        }
    }


}
