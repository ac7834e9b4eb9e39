/*
 * Request body for category pricing, nested under "QuoteServiceCategory"; only id and pricing_mode
 * must be given.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategory

class EditServiceCategoryPricingRequest(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategoryData) {
    /**
     * Optional fields default to null, so callers pass only the values they have.
     */
    class QuoteServiceCategoryData(val id: String, val pricing_mode: Int, val price_display: String? = null, val price_note: String? = null, val quote_pricing: QuoteServiceCategory.Pricing? = null, val critical_order: String? = null)
}
