/*
 * Sends the is_public value as a string nested under the JSON key QuoteService.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

data class EditServicePublish(@SerializedName("QuoteService") val quoteService: InnerQuoteService) {
    class InnerQuoteService (
        val is_public: String
    )
}
