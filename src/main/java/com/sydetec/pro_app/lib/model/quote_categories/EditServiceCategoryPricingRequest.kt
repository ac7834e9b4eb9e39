package com.sydetec.pro_app.lib.model.quote_categories

import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategory

class EditServiceCategoryPricingRequest(val QuoteServiceCategory: QuoteServiceCategoryData) {
    /**
     * Only id and pricing_mode are required; the other fields default to null.
     */
    class QuoteServiceCategoryData(val id: String, val pricing_mode: Int, val price_display: String? = null, val price_note: String? = null, val quote_pricing: QuoteServiceCategory.Pricing? = null, val critical_order: String? = null)
}
