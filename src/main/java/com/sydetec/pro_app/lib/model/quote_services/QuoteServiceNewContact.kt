/*
 * Groups an attachment, a quote service request and a contact request, with Gson naming each
 * field's JSON key.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

/**
 * If no categories are passed, quoteCategory holds one empty string, not an empty list.
 */
data class QuoteServiceNewContact(@SerializedName("Attachment") val attachment: QuoteServiceContact.AttachmentFile,
                                  @SerializedName("QuoteService") val quoteService: QuoteServiceContact.RequestQuoteService,
                                  @SerializedName("QuoteServiceContact") val quoteServiceContact: QuoteServiceContact.QuoteServiceContactRequest,
                                  @SerializedName("QuoteCategory") val quoteCategory: List<String> = listOf(""))
