/*
 * Single-template response read from the QuoteTemplate key, along with an error code and message.
 */
package com.sydetec.pro_app.lib.model.quote_template

import com.google.gson.annotations.SerializedName

data class ViewQuoteResponse (
    @SerializedName("QuoteTemplate") val quoteTemplate: QuoteTemplateData,
    val error: Int,
    val message: String)
