/*
 * Gson body that serializes a user, a quote service and a list of category strings under the keys
 * User, QuoteService and QuoteCategory.
 */
package com.sydetec.pro_app.lib.service

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.quote_services.QuoteServicesUser

data class QuoteServiceAddJson(
    @SerializedName("User") var user: QuoteServicesUser,
    @SerializedName("QuoteService") var quoteService: com.sydetec.pro_app.lib.model.quote_request.QuoteService,
    @SerializedName("QuoteCategory") var quoteCategory: List<String>
)
