/*
 * Reservation entry with item, consumer and quote bid ids, begin/end strings and an order; every
 * field defaults to null.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class GoogleReserve(
    val id: String? = null,
    val greserve_item_id: String? = null,
    val item_name: String? = null,
    val consumer_name: String? = null,
    val quote_bid_id: String? = null,
    val begin: String? = null,
    val end: String? = null,
    val order: Int? = null
)
