package com.sydetec.pro_app.lib.model.quote_categories

data class FeatureByGenreResponse(
    val quote_categories: List<CategoriesItem>
) {
    /**
     * Each list item wraps one QuoteCategory under a QuoteCategory key.
     */
    data class CategoriesItem(val QuoteCategory: QuoteCategory)
}
