/*
 * Reservation record with area, category, consumer, begin/end strings, an active flag kept as a
 * string, an order, and quote bid and request ids; all default to null.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class Reserve(
    val area: String? = null,
    val begin: String? = null,
    val category: String? = null,
    val consumer_name: String? = null,
    val end: String? = null,
    val id: String? = null,
    val is_active: String? = null,
    val order: Int? = null,
    val quote_bid_id: String? = null,
    val quote_request_id: String? = null
)
