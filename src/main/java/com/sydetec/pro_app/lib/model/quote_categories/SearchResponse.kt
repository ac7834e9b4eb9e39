/*
 * Holds a search result list, where Gson fills each item from the JSON keys "QuoteCategory" and
 * "Attachment".
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class SearchResponse (
    val quote_categories: List<CategoriesItem>)
{
    data class CategoriesItem(
        @SerializedName("QuoteCategory") val quoteCategory: QuoteCategory,
        @SerializedName("Attachment") val attachment: QuoteCategoryAttachment
    )
}
