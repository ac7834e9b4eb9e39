/*
 * Gson request body for editing a quote service's three travel flags. Builder copies the current
 * flags from a QuoteService, callers may overwrite any of them, and build() nests them under the
 * JSON key QuoteService.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.quote_request.QuoteService

data class EditTravelWaysRequest(
    @SerializedName("QuoteService") val quoteService: RequestQuoteService
){
    data class RequestQuoteService(
        val is_service_professional_travels_to_me: String,
        val is_customer_travel_to_me: String,
        val is_over_phone_or_internet: String
    )
    data class Builder(val service: QuoteService) {

        var is_service_professional_travels_to_me: String? = null
        var is_customer_travel_to_me: String? = null
        var is_over_phone_or_internet: String? = null

        /**
         * The !! throws NullPointerException if any flag is still null, for example when the
         * source service held null and nothing replaced it.
         */
        fun build(): EditTravelWaysRequest {
            return EditTravelWaysRequest(
                RequestQuoteService(
                    is_service_professional_travels_to_me!!,
                    is_customer_travel_to_me!!,
                    is_over_phone_or_internet!!)
            )
        }

        /**
         * This must come after the property declarations, since their null initializers run first
         * in declaration order and would otherwise reset the copied values.
         */
        init {
            this.is_service_professional_travels_to_me = service.is_service_professional_travels_to_me
            this.is_customer_travel_to_me = service.is_customer_travel_to_me
            this.is_over_phone_or_internet = service.is_over_phone_or_internet
        }
    }
}
