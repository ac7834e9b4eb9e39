/*
 * Pairs a QuoteCategoryWrapper with its CategoryItem list, with Gson mapping the JSON keys
 * QuoteCategoryWrapper and QuoteCategories to these fields.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class WrapperViewResponse(
    @SerializedName("QuoteCategoryWrapper") val quoteCategoryWrapper: QuoteCategoryWrapper,
    @SerializedName("QuoteCategories") val quoteCategories: List<CategoryItem>
)
