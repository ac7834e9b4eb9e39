package com.sydetec.pro_app.lib.model.quote_categories

/**
 * Property names match the payload keys, so the body nests fields under a QuoteServiceCategory
 * object.
 */
class EditServiceCategoryBudgetRequest(val QuoteServiceCategory: QuoteServiceCategoryData) {
    class QuoteServiceCategoryData(val id: String, val budget: String)
}
