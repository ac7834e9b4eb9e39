package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

/** Answer to an edit of a service category: the category as saved. */
data class EditServiceCategoryResponse(val error: Int, val status: String?, val message: String?, val data: Data?) {
    data class Data(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategory?)
}
