package com.sydetec.pro_app.lib.model.quote_categories

/**
 * Response listing quote categories, each paired with its attachments.
 */
data class HighlightByGenreResponse(
    val quote_categories: List<CategoriesItem>
) {

    data class CategoriesItem(
        val QuoteCategory: QuoteCategory,
        val Attachment: List<QuoteCategoryAttachment>
    )
}
