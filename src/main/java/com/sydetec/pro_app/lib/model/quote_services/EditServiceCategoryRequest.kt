package com.sydetec.pro_app.lib.model.quote_services

/**
 * tabIndex defaults to the string "0", not a number.
 */
data class EditServiceCategoryRequest(
    val QuoteCategory: List<String>,
    val tabIndex: String = "0"
)
