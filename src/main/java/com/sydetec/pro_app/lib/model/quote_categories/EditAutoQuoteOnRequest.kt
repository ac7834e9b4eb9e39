package com.sydetec.pro_app.lib.model.quote_categories

/**
 * Wraps the fields under a QuoteServiceCategory key. The auto-quote flag is sent as a string, not
 * a Boolean.
 */
class EditAutoQuoteOnRequest(val QuoteServiceCategory: QuoteServiceCategoryData) {
    class QuoteServiceCategoryData(
        val id: String,
        val is_auto_quote_on: String,
    )
}
