/*
 * Gson model for a response of quote categories, where each entry holds one category and a list of
 * its attachments.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class HighlightByGenreResponse(
    val quote_categories: List<CategoriesItem>
) {

    data class CategoriesItem(
        @SerializedName("QuoteCategory") val quoteCategory: QuoteCategory,
        @SerializedName("Attachment") val attachment: List<QuoteCategoryAttachment>
    )
}
