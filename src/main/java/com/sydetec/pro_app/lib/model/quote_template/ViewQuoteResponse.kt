package com.sydetec.pro_app.lib.model.quote_template

/**
 * error and message are not nullable, so a response is expected to carry both.
 */
data class ViewQuoteResponse (
    val QuoteTemplate: QuoteTemplateData,
    val error: Int,
    val message: String)
