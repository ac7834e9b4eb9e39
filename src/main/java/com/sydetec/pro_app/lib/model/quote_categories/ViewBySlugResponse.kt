package com.sydetec.pro_app.lib.model.quote_categories

data class ViewBySlugResponse(
    val quote_category: CategoriesItem
) {
    data class CategoriesItem(
        val QuoteCategory: QuoteCategory,

        val QuoteFormField: List<QuoteFormField>
    )
}
