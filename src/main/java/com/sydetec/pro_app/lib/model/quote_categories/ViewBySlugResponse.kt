/*
 * Gson model of a category lookup: one quote category with its form fields, under the JSON key
 * quote_category, which is taken from the property name.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class ViewBySlugResponse(
    val quote_category: CategoriesItem
) {
    data class CategoriesItem(
        @SerializedName("QuoteCategory") val quoteCategory: QuoteCategory,

        @SerializedName("QuoteFormField") val quoteFormField: List<QuoteFormField>
    )
}
