/*
 * Request body that sets is_auto_quote_on for one service category by id, nested under the
 * QuoteServiceCategory key; both values are strings.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

class EditAutoQuoteOnRequest(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategoryData) {
    class QuoteServiceCategoryData(
        val id: String,
        val is_auto_quote_on: String,
    )
}
