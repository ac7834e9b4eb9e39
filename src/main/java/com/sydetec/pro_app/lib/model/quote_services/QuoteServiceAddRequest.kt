/*
 * Builds the body of a request that adds a quote service. Gson names the two parts QuoteService
 * and QuoteCategory, and every field except business_name has a default.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

class QuoteServiceAddRequest(
    @SerializedName("QuoteService") val quoteService: ServiceData,
    @SerializedName("QuoteCategory") val quoteCategory: List<String> = listOf("")
){
    class ServiceData(
        val business_name: String,
        val travel_pref: String = "\"travel_vendor\":{\"value\":\"1\"},\"travel_customer\":{\"value\":\"1\"},\"remote\":{\"value\":\"1\"}",
        val full_address: String = "hk",
        val country_id: String = "222",
    )
}
