/*
 * Gson model for a response listing quote category groups, where each entry pairs a group with its
 * attachment and its categories.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class GroupIndexResponse(
    val quote_category_groups: List<QuoteCategoryGroups>
) {
    data class QuoteCategoryGroups(
        @SerializedName("QuoteCategoryGroup") val quoteCategoryGroup: QuoteCategoryGroup,
        @SerializedName("Attachment") val attachment: QuoteCategoryAttachment,
        @SerializedName("QuoteCategories") val quoteCategories: List<CategoryItem>
    )
}
