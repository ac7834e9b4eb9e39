/*
 * Wraps one bid entry from a "my bids" response, filled by Gson from the serialized names and
 * passed between Android components as a Parcelable. Its getters derive display state from the
 * nested quote bid, quote request and bid call. Most checks compare string flags against exact
 * values such as "0", "1", "2" or "3", and a null nested object simply fails those comparisons.
 * The fee getters use the discounted total when one is present and otherwise a fee picked by the
 * bid's flags. The call status getter runs ordered checks where the first match wins, relying on
 * the three time helpers below, which all use the "yyyy-MM-dd HH:mm:ss" pattern.
 */
package com.sydetec.pro_app.lib.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import android.util.Log

import com.sydetec.pro_app.lib.model.quote_bids.QuoteRequestReserve
import com.sydetec.pro_app.lib.model.quote_request.QuoteBid
import com.sydetec.pro_app.lib.model.quote_request.QuoteBidCall
import com.sydetec.pro_app.lib.model.quote_request.QuoteRequest
import com.sydetec.pro_app.lib.utils.StringUtils

import kotlinx.parcelize.Parcelize

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The reserve property has no SerializedName, so Gson matches it by its own name, "reserve".
 */
@Parcelize
data class MyBidsResponseQuoteBid(
        @SerializedName("QuoteBid") var quoteBid: QuoteBid?,
        @SerializedName("QuoteService") var quoteService: QuoteBidService?,
        @SerializedName("QuoteRequest") var quoteRequest: QuoteRequest?,
        @SerializedName("QuoteStatus") var quoteStatus: QuoteStatus?,
        @SerializedName("QuoteActivity") var quoteActivity: QuoteActivity?,
        @SerializedName("QuoteReviewConsumerRequestCount") var quoteReviewConsumerRequestCount: String?,
        @SerializedName("QuoteReviewConsumer") var quoteReviewConsumer: QuoteReviewConsumer?,
        @SerializedName("QuoteBidCall") var quoteBidCall: QuoteBidCall?,
        var reserve: List<ReserveItem>?,
        @SerializedName("QuoteRequestReserve") val quoteRequestReserve: QuoteRequestReserve?

) : Parcelable {

    fun consumerDisplayName(): String {
        // Any null link in the chain yields an empty string rather than null.
        return quoteRequest?.user?.userProfile?.first_name ?: ""
    }

    fun canSwitchToManualQuote(): Boolean {
        // A null bid gives false, because both sides need an exact match.
        return quoteBid?.isContactCharge == true && this.quoteBid?.is_want_to_contact_provider == "0"
    }

    val isManualQuote: Boolean
        get() {
        // A null bid gives true here, since null differs from "1" in both comparisons.
        return this.quoteBid?.is_auto_quote != "1" && this.quoteBid?.is_contact_charge != "1"
    }

    val isWaitingTask: Boolean
        get() {
        return this.quoteBid?.is_auto_quote == "1" && this.quoteBid?.is_want_to_contact_provider == "0"
                && this.quoteBid?.is_contact_charge != "1"
    }

    fun showMarkHiredButton(): Boolean {
        // A null bid shows the button, because isWaitingTask is then false and null differs from
        // "3".
        return !isWaitingTask && this.quoteBid?.provider_status_id != "3"
    }


    val isMarkHired: Boolean
        get() {
        return this.quoteBid?.provider_status_id == "3"
    }

    val isAutoQuoteContacted: Boolean
        get() {
        return this.quoteBid?.is_auto_quote == "1" && this.quoteBid?.is_want_to_contact_provider == "1"
    }

    val isProviderReceivePhone: Boolean
        get() {
        return this.quoteBid?.is_provider_received_phone == "1"
    }

    fun notQuoted(): Boolean {
        // Needs the flag to be exactly "0", so a null bid or null flag is never counted as not
        // quoted.
        return this.quoteBid?.is_auto_quote == "0" && this.quoteBid?.quote_sent_on.isNullOrEmpty()
    }

    fun notContactedAutoQuote(): Boolean {
        return this.quoteBid?.is_auto_quote == "1" && this.quoteBid?.is_contact_charge == "0"
                && this.quoteBid?.is_want_to_contact_provider == "0"
    }

    val feeValue: String
        get() {
        // A null or empty discounted total falls through to the flag-based fee, and contact charge
        // is checked before new customer. For example, with discounted "", no contact charge, new
        // customer and auto_fee "12", the result is "12". A null chosen fee ends as "0".
        return quoteBid?.discounted_total_site_fee.takeUnless { it.isNullOrEmpty() }
                ?: (if (quoteBid?.isContactCharge == true) {
                    quoteRequest?.contact_charge_fee
                } else if (quoteBid?.isNewCustomer == true) {
                    quoteRequest?.auto_fee
                } else {
                    quoteRequest?.manual_fee
                }) ?: "0"
    }

    val discountLabel: String
        get() {
        val discount = quoteRequest?.manual_fee_discount?.toFloat()
        // A discount of exactly 1 counts as no discount and gives an empty label.
        return if (discount != null && discount != 1F) {
            quoteRequest?.manual_fee_discount_text ?: ""
        } else {
            ""
        }
    }

    val originFee: String?
        get() {
        // Null when there is no discounted total; otherwise the undiscounted auto or manual fee,
        // so it can be shown next to feeValue. Unlike feeValue, this branch ignores contact
        // charge.
        return quoteBid?.discounted_total_site_fee.takeIf { !it.isNullOrEmpty() }?.let {
            (if (quoteBid?.isNewCustomer == true) quoteRequest?.auto_fee else quoteRequest?.manual_fee)
                    ?: "0"
        }
    }

    fun markHireStatus(): HireStatus {
        // Both ids must hold the same value. The timeout check only runs when neither pair
        // matches.
        return if (quoteBid?.quote_status_id == "2" && quoteBid?.provider_status_id == "2") {
            HireStatus.CanHire
        } else if (quoteBid?.quote_status_id == "3" && quoteBid?.provider_status_id == "3") {
            HireStatus.Hired
        } else if (isInvitedHireInDay()) {
            HireStatus.InvitedTimeout
        } else {
            HireStatus.WaitHire
        }
    }

    fun isRequestedReviewInDay(): Boolean {
        return quoteBid?.review_requested_at?.let {
            // True when the review request time is later than StringUtils.yesterday(). A null time
            // gives false.
            StringUtils.parseYyyyMmDdHHMmSs(it).after(StringUtils.yesterday())
        } ?: false
    }

    fun isInvitedHireInDay(): Boolean {
        return quoteBid?.provider_status_on?.let {
            // True when the provider status time is earlier than StringUtils.yesterday(). A null
            // time gives false.
            StringUtils.parseYyyyMmDdHHMmSs(it).before(StringUtils.yesterday())
        } ?: false
    }

    fun unableToReceivePhone(): Boolean {
        return quoteBid?.isRefunded == true || quoteRequest?.isClosed() == true
    }

    val callStatus: CallStatus
        get() {
        // Order matters: the first matching check decides the status, so a bid that wants contact
        // never reaches the call checks.
        if (quoteBid?.is_want_to_contact_provider == "1") {
            return CallStatus.NONE
        }
        if (quoteBidCall?.call_status == "3") {
            return CallStatus.NONE
        }
        if (quoteBidCall?.call_status == "4") {
            return CallStatus.FULL_QUOTA
        }
        if (quoteRequest?.contact_call_status == "2") {
            return CallStatus.REJECT
        }
        if (quoteBidCall?.call_appointment_time != null && quoteRequest?.contact_call_status == "3" &&
                compareTime(quoteBidCall?.call_appointment_time, quoteRequest?.contact_call_allow_time)) {
            return CallStatus.UPDATE_TIME
        }
        // The stored appointment is read as UTC and shifted to local time. For example, 10:00 UTC
        // on a UTC+2 device becomes 12:00, so at 11:30 local time this returns AUTO_DIAL.
        if (quoteBidCall?.call_appointment_time != null && compareTime(getCurrentTime(), convertGMTTime(quoteBidCall?.call_appointment_time))) {
            return CallStatus.AUTO_DIAL
        }
        if (quoteRequest?.contact_call_status == "3") {
            return CallStatus.APPOINTMENT
        }
        if (quoteRequest?.contact_call_status == "1") {
            return CallStatus.DIAL
        }
        return CallStatus.NONE
    }

    // Parses a UTC timestamp and formats it in the device's time zone.
    fun convertGMTTime(time: String?): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Only this parser is set to UTC, so formatting with dateFormat moves the instant into the
        // device's default zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf.parse(time ?: "") ?: Date()
        Log.d("format", dateFormat.format(date))
        return dateFormat.format(sdf.parse(time ?: "") ?: Date())
    }

    fun getCurrentTime(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Uses the device zone and the same pattern, so compareTime can parse the result back.
        return sdf.format(Date())
    }

    fun compareTime(time1: String?, time2: String?): Boolean {
        // A missing value on either side returns false, so it never triggers the time-based call
        // statuses.
        if (time1.isNullOrEmpty() || time2.isNullOrEmpty()) {
            return false
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date1 = sdf.parse(time1) ?: Date()
        val date2 = sdf.parse(time2) ?: Date()
        // The comparison is strict, so equal times give false.
        return date1.time < date2.time
    }

    /**
     * Produced by markHireStatus.
     */
    enum class HireStatus {
        Hired,
        WaitHire,
        CanHire,
        InvitedTimeout
    }

    /**
     * Produced by the callStatus getter, with NONE as its fallback.
     */
    enum class CallStatus {
        NONE,
        FULL_QUOTA,
        REJECT,
        UPDATE_TIME,
        AUTO_DIAL,
        APPOINTMENT,
        DIAL
    }

}
