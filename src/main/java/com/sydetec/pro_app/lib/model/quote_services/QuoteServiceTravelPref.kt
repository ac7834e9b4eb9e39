/*
 * Holds three travel preferences (vendor travels, customer travels, remote), each as a
 * CommonPrefBoolean.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.sydetec.pro_app.lib.model.CommonPrefBoolean

data class QuoteServiceTravelPref(
    var travel_vendor: CommonPrefBoolean,
    var travel_customer: CommonPrefBoolean,
    var remote: CommonPrefBoolean

) {
    companion object {
        /**
         * Builds the model from raw strings by passing each one to CommonPrefBoolean's
         * constructor.
         */
        fun newInstance(

            travel_vendor: String,
            travel_customer: String,
            remote: String

        ): QuoteServiceTravelPref {
            return QuoteServiceTravelPref(
                travel_vendor = CommonPrefBoolean(travel_vendor),
                travel_customer = CommonPrefBoolean(travel_customer),
                remote = CommonPrefBoolean(remote)

            )

        }
    }
}
