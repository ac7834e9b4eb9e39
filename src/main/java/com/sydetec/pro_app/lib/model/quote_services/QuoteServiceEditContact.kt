/*
 * Groups an attachment, a quote service and a contact request under the JSON keys Attachment,
 * QuoteService and QuoteServiceContact for Gson.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

data class QuoteServiceEditContact(@SerializedName("Attachment") val attachment: QuoteServiceContact.AttachmentFile, @SerializedName("QuoteService") val quoteService: QuoteServiceContact.RequestQuoteService, @SerializedName("QuoteServiceContact") val quoteServiceContact: QuoteServiceContact.QuoteServiceContactRequest)
