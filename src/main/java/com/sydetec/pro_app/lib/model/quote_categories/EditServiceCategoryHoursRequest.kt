/*
 * Request body that wraps a category id and its schedule match type under "QuoteServiceCategory"
 * for an hours edit.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

class EditServiceCategoryHoursRequest(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategoryData) {
    class QuoteServiceCategoryData(val id: String, val schedule_match_type: String)
}
