package com.sydetec.pro_app.lib.model.quote_categories

/**
 * Categories matched by a search, plus slugs listed separately.
 */
data class AutocompleteResponse (
    val quote_categories: List<CategoriesItem>,
    val app_not_support_slug: List<String>
) {
    data class CategoriesItem(
        val QuoteCategory: QuoteCategory
    ) {

        /**
         * Copies the nine shown fields into a SimpleCategory; Attachment is left at its null
         * default.
         */
        fun toCategoryItem(): CategoryItem {
            return CategoryItem(
                QuoteCategory = SimpleCategory(
                    id = this.QuoteCategory.id,
                    name = this.QuoteCategory.name,
                    parent_id = this.QuoteCategory.parent_id,
                    genre_id = this.QuoteCategory.genre_id,
                    slug = this.QuoteCategory.slug,
                    keyword = this.QuoteCategory.keyword,
                    display_name = this.QuoteCategory.display_name,
                    display_text = this.QuoteCategory.display_text,
                    quote_service_count = this.QuoteCategory.quote_service_count
                )
            )
        }
    }
}
