/*
 * Wraps one quote category together with its form fields under the quote_category key.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class CategoryViewBySlugResponse(
    val quote_category: CategoriesItem
) {
    companion object {
        /**
         * A shared non-null default holding the empty category and no form fields.
         */
        val empty = CategoryViewBySlugResponse(
            quote_category = CategoriesItem(
                quoteCategory = QuoteCategory.empty,
                quoteFormField = emptyList()
            )
        )
    }

    /**
     * The annotations map the capitalised JSON keys onto camel-case properties.
     */
    data class CategoriesItem(
        @SerializedName("QuoteCategory") val quoteCategory: QuoteCategory,
        @SerializedName("QuoteFormField") val quoteFormField: List<QuoteFormField>
    )
}
