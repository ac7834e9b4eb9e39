package com.sydetec.pro_app.lib.model.quote_categories

/**
 * Response holding a list of category groups, each with its group, attachment and categories.
 */
data class GroupIndexResponse(
    val quote_category_groups: List<QuoteCategoryGroups>
) {
    data class QuoteCategoryGroups(
        val QuoteCategoryGroup: QuoteCategoryGroup,
        val Attachment: QuoteCategoryAttachment,
        val QuoteCategories: List<CategoryItem>
    )
}
