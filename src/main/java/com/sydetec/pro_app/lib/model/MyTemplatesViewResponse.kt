/*
 * Holds one QuoteTemplate read from the "QuoteTemplate" JSON key, with an error code and message.
 */
package com.sydetec.pro_app.lib.model

import com.google.gson.annotations.SerializedName

data class MyTemplatesViewResponse(
    @SerializedName("QuoteTemplate") var quoteTemplate: QuoteTemplate,
    var error: Int,
    var message: String
)
