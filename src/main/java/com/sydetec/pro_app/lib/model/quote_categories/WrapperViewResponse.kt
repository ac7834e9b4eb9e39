package com.sydetec.pro_app.lib.model.quote_categories

import androidx.annotation.Keep

@Keep
data class WrapperViewResponse(
    val QuoteCategoryWrapper: QuoteCategoryWrapper,
    val QuoteCategories: List<CategoryItem>
)
