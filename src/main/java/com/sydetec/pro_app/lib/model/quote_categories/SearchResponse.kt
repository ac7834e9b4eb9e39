package com.sydetec.pro_app.lib.model.quote_categories

/**
 * Holds a search result list that pairs each category with its attachment.
 */
data class SearchResponse (
    val quote_categories: List<CategoriesItem>)
{
    data class CategoriesItem(
        val QuoteCategory: QuoteCategory,
        val Attachment: QuoteCategoryAttachment
    )
}
