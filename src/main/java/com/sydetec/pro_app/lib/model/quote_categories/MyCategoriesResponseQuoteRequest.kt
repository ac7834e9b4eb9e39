/*
 * Gson maps a quote request's JSON object onto these properties, matching each capitalized key in
 * SerializedName rather than the property name.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.quote_request.QuoteCategoriesQuoteSubscriptionType

/**
 * The request's bids and subscription types arrive as lists, while its category, parent and genre
 * are single objects.
 */
data class MyCategoriesResponseQuoteRequest (
  @SerializedName("QuoteCategory") var quoteCategory: QuoteCategory,
  @SerializedName("ParentQuoteCategory") var parentQuoteCategory: MyCategoriesResponseSimpleQuoteCategory,
  @SerializedName("QuoteCategoryGenre") var quoteCategoryGenre: MyCategoriesResponseSimpleQuoteCategoryGenre,
  @SerializedName("QuoteBid") var quoteBid: List<com.sydetec.pro_app.lib.model.quote_request.QuoteBid>,
  @SerializedName("QuoteCategoriesQuoteSubscriptionType") var quoteCategoriesQuoteSubscriptionType: List<QuoteCategoriesQuoteSubscriptionType>,
)
