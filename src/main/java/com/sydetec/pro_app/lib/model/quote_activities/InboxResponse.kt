/*
 * Models the inbox payload: data lists quote requests, each with its bids, and a bid may carry a
 * provider service and a quote activity, both nullable. Nearly all bid fields, counts and flags
 * such as unread_count and is_requestor_readed included, are kept as nullable strings.
 */
package com.sydetec.pro_app.lib.model.quote_activities

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.MessagePreviewForConsumer
import com.sydetec.pro_app.lib.model.QuoteActivity

class InboxResponse(
    val data: InboxData,
    val error: Int,
    val status: String
) {
    class InboxQuoteRequest (
        @SerializedName("QuoteBid") val quoteBid: List<InboxQuoteBid>,
        val id: String,
        val title: String
    )
    class InboxQuoteBid (
        @SerializedName("QuoteService") val quoteService: InboxQuoteService?,
        @SerializedName("QuoteActivity") val quoteActivity: QuoteActivity?,
        val id: String,
        val is_more_information_required: String?,
        val is_on_site_visit_required_for_quote: String?,
        val is_want_to_contact_provider: String?,
        val modified: String?,
        val price_display: String?,
        val price_note: String?,
        val pricing_unit: String?,
        val provider_user_id: String?,
        val quote_amount: String?,
        val quote_category_id: String?,
        val quote_service_id: String?,
        val requestor_last_read_on: String?,
        val unread_count: String?,
        val is_auto_quote: String?,
        val is_requestor_readed: String?
    ) {
        /**
         * Passes this bid's activity and price note, either possibly null, to
         * MessagePreviewForConsumer.latestMessage for the inbox preview text.
         */
        fun ActivityMessageForList(): String? {
            return MessagePreviewForConsumer.latestMessage(quoteActivity, price_note)
        }
    }
    class InboxQuoteService (
        val avatar: String?,
        val business_name: String?,
        val id: String
    )
    class InboxData(@SerializedName("QuoteRequest") val quoteRequest: List<InboxQuoteRequest>)
}
