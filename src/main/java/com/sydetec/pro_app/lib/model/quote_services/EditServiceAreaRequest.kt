package com.sydetec.pro_app.lib.model.quote_services

data class EditServiceAreaRequest(
    val QuoteService: RequestQuoteService
) {
    /**
     * The capitalised QuoteService key and service_area names match the request body's field
     * names.
     */
    data class RequestQuoteService (
        val service_area: List<String>
    )
}
