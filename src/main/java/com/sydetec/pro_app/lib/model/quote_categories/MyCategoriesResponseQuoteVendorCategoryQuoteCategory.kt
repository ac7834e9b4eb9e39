/*
 * Wraps a single quote category under the JSON key QuoteCategory for Gson.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class MyCategoriesResponseQuoteVendorCategoryQuoteCategory (
  @SerializedName("QuoteCategory") var quoteCategory: QuoteCategory,
)
