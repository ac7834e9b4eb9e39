/*
 * Response listing quote categories, each wrapped in an item whose JSON key is "QuoteCategory".
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class FeatureByGenreResponse(
    val quote_categories: List<CategoriesItem>
) {
    data class CategoriesItem(@SerializedName("QuoteCategory") val quoteCategory: QuoteCategory)
}
