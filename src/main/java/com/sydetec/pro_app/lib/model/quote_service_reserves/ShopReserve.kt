/*
 * Flat value type for one order-item reserve. Every field is optional and defaults to null, and
 * only order is numeric.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class ShopReserve(
    val id: String? = null,
    val nshop_order_item_id: String? = null,
    val nshop_order_id: String? = null,
    val item_name: String? = null,
    val plan_name: String? = null,
    val consumer_name: String? = null,
    val quote_bid_id: String? = null,
    val begin: String? = null,
    val end: String? = null,
    val order: Int? = null
)
