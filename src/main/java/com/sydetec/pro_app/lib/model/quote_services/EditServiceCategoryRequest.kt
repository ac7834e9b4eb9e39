/*
 * Sends category strings under the JSON key QuoteCategory, with tabIndex defaulting to the string
 * 0.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

data class EditServiceCategoryRequest(
    @SerializedName("QuoteCategory") val quoteCategory: List<String>,
    val tabIndex: String = "0"
)
