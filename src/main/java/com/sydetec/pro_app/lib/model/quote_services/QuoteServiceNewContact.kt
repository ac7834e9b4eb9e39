package com.sydetec.pro_app.lib.model.quote_services

/**
 * QuoteCategory defaults to a list holding one empty string, so one entry is always sent even when
 * no category is given.
 */
data class QuoteServiceNewContact(val Attachment: QuoteServiceContact.AttachmentFile,
                                  val QuoteService: QuoteServiceContact.RequestQuoteService,
                                  val QuoteServiceContact: QuoteServiceContact.QuoteServiceContactRequest,
                                  val QuoteCategory: List<String> = listOf(""))
