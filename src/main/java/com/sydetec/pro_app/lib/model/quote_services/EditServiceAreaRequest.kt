/*
 * Request body that sends a list of service area strings nested under the JSON key QuoteService.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

data class EditServiceAreaRequest(
    @SerializedName("QuoteService") val quoteService: RequestQuoteService
) {
    data class RequestQuoteService (
        val service_area: List<String>
    )
}
