package com.sydetec.pro_app.lib.model.quote_categories

data class CategoryViewBySlugResponse(
    val quote_category: CategoriesItem
) {
    companion object {
        /**
         * Shared placeholder instance, built from QuoteCategory.empty with no form fields, usable
         * before a real response has loaded.
         */
        val empty = CategoryViewBySlugResponse(
            quote_category = CategoriesItem(
                QuoteCategory = QuoteCategory.empty,
                QuoteFormField = emptyList()
            )
        )
    }

    data class CategoriesItem(
        val QuoteCategory: QuoteCategory,
        val QuoteFormField: List<QuoteFormField>
    )
}
