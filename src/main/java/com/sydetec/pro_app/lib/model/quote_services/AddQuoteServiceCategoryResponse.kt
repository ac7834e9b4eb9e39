/*
 * Gson-mapped reply holding an error code, id, status, a pending-budget flag and a
 * QuoteServiceCategory read from the data object.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

class AddQuoteServiceCategoryResponse(
    val error: Int,
    val id: String,
    val is_budget_update_pending: Boolean,
    val status: String,
    val data: Data
) {

    class Data(
        @SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategory
    )
}
