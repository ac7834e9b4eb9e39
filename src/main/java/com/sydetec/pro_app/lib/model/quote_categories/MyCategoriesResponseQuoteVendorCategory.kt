package com.sydetec.pro_app.lib.model.quote_categories

import com.sydetec.pro_app.lib.model.quote_request.QuoteVendorCategory

/**
 * Pairs one vendor category with the quote categories listed under it.
 */
data class MyCategoriesResponseQuoteVendorCategory (
  var QuoteCategories: List<MyCategoriesResponseQuoteVendorCategoryQuoteCategory>,
  var QuoteVendorCategory: QuoteVendorCategory,
)
