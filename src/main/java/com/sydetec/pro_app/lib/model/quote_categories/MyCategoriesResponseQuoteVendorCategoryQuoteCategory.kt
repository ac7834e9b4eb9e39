package com.sydetec.pro_app.lib.model.quote_categories

/**
 * Wraps the category so each list entry has the same nested shape as the response.
 */
data class MyCategoriesResponseQuoteVendorCategoryQuoteCategory (
  var QuoteCategory: QuoteCategory,
)
