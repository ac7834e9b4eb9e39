package com.sydetec.pro_app.lib.model.quote_services

/**
 * All three parts are required and non-null, so a missing section cannot be represented.
 */
data class QuoteServiceEditContact(val Attachment: QuoteServiceContact.AttachmentFile, val QuoteService: QuoteServiceContact.RequestQuoteService, val QuoteServiceContact: QuoteServiceContact.QuoteServiceContactRequest)
