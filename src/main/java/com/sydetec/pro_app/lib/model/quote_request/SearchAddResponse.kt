/*
 * Describes a JSON reply for Gson to fill, with no behaviour of its own. Gson maps the top-level
 * object onto SearchAddResponse, fills ResponseQuoteRequest from the object under the
 * "QuoteRequest" key, and fills a list of QuoteBid from the "QuoteBid" array. Callers read the
 * fields once parsing is done.
 */
package com.sydetec.pro_app.lib.model.quote_request

import com.google.gson.annotations.SerializedName

data class SearchAddResponse(
    val error: Int,
    val message: String,
    val user_id: String?,
    val username: String?,
    val session_id: String?,
    @SerializedName("QuoteRequest") val quoteRequest: ResponseQuoteRequest?,
    @SerializedName("QuoteBid") val quoteBid: List<QuoteBid>?
) {
    /**
     * Every field is a nullable String, including counts, amounts, coordinates and is_ flags, so
     * callers must convert them and handle null or non-numeric text. The inner "QuoteRequest" key
     * holds a string and is separate from the outer key that fills this object.
     */
    data class ResponseQuoteRequest(
        @SerializedName("QuoteRequest") val quoteRequest: String?,
        val id: String?,
        val created: String?,
        val modified: String?,
        val quote_category_id: String?,
        val user_id: String?,
        val quote_service_id: String?,
        val title: String?,
        val description: String?,
        val best_day_time_for_work: String?,
        val full_address: String?,
        val address: String?,
        val city_id: String?,
        val state_id: String?,
        val country_id: String?,
        val zip_code: String?,
        val latitude: String?,
        val longitude: String?,
        val phone_no: String?,
        val total_spent_amount: String?,
        val pending_payments: String?,
        val site_fee: String?,
        val sent_count: String?,
        val quote_bid_count: String?,
        val hired_count: String?,
        val provider_read_count: String?,
        val requestor_read_count: String?,
        val quote_bid_interested_count: String?,
        val is_get_bids_from_other_service_professionals: String?,
        val is_archived: String?,
        val is_closed: String?,
        val is_show_phone_to_providers: String?,
        val phone_available_time: String?,
        val is_valid_phone: String?,
        val is_send_request_to_other_providers: String?,
        val is_requestor_readed: String?,
        val is_notification_mail_sent: String?,
        val form_summary: String?,
        val average_response_time_sec: String?,
        val is_provider_travel: String?,
        val is_customer_travel: String?,
        val customer_travel_note: String?,
        val is_remote: String?,
        val requestor_last_read_on: String?,
        val provider_last_read_on: String?,
        val last_copied_on: String?,
        val block_provider_ids: String?
    )
}
