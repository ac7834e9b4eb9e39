package com.sydetec.pro_app.lib.model.quote_categories

/**
 * The body wraps id and schedule_match_type in a QuoteServiceCategory object, mirroring the budget
 * request.
 */
class EditServiceCategoryHoursRequest(val QuoteServiceCategory: QuoteServiceCategoryData) {
    class QuoteServiceCategoryData(val id: String, val schedule_match_type: String)
}
