package com.sydetec.pro_app.lib.model.quote_categories

import com.sydetec.pro_app.lib.model.quote_request.QuoteCategoriesQuoteSubscriptionType

/**
 * Property names match the response keys exactly, so renaming a property changes which key it maps
 * to.
 */
data class MyCategoriesResponseQuoteRequest (
  var QuoteCategory: QuoteCategory,
  var ParentQuoteCategory: MyCategoriesResponseSimpleQuoteCategory,
  var QuoteCategoryGenre: MyCategoriesResponseSimpleQuoteCategoryGenre,
  var QuoteBid: List<com.sydetec.pro_app.lib.model.quote_request.QuoteBid>,
  var QuoteCategoriesQuoteSubscriptionType: List<QuoteCategoriesQuoteSubscriptionType>,
)
