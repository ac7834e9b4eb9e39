/*
 * Gson request body that nests a service category id and its new budget under the JSON key
 * "QuoteServiceCategory".
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

class EditServiceCategoryBudgetRequest(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategoryData) {
    class QuoteServiceCategoryData(val id: String, val budget: String)
}
