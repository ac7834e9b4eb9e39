/*
 * Holds one quote category's descriptive text, counts and price settings, all as strings, so any
 * numeric use needs parsing by the caller.
 */
package com.sydetec.pro_app.lib.model.quote_categories

/**
 * Only the response time and the three price points may be null; every other field is declared
 * non-null.
 */
data class CategoryMetaResponse(
    val id: String,
    val created: String,
    val modified: String,
    val pick_title: String,
    val pick_html: String,
    val desc_html: String,
    val related_section: String,
    val price_title: String,
    val price_text: String,
    val quote_service_count: String,
    val quote_request_count: String,
    val average_response_time_sec: String?,
    val price_low: String?,
    val price_mid: String?,
    val price_high: String?,
    val price_unit: String,
    val price_auto: String,
    val price_show: String,
    val header_msg: String,
    val pro_nickname: String
)
