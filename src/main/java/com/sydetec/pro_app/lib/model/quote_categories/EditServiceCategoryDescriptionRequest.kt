package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class EditServiceCategoryDescriptionRequest(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: Data) {
    data class Data(val id: String, val description: String)
}
