package com.sydetec.pro_app.lib.model.quote_categories

import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceAttachment as Attachment

/**
 * All three parts are nullable and may be absent independently.
 */
data class Info(
    val Attachment: Attachment?,
    val QuoteService: QuoteServiceInfo?,
    val User: User?
)
