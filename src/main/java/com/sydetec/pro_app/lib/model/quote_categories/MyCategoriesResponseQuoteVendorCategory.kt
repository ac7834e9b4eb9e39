/*
 * Groups a vendor category with the quote categories listed under it, each wrapped in its own
 * object, as Gson reads them from JSON.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.quote_request.QuoteVendorCategory

data class MyCategoriesResponseQuoteVendorCategory (
  @SerializedName("QuoteCategories") var quoteCategories: List<MyCategoriesResponseQuoteVendorCategoryQuoteCategory>,
  @SerializedName("QuoteVendorCategory") var quoteVendorCategory: QuoteVendorCategory,
)
