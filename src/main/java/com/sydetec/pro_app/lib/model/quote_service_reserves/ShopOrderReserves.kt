/*
 * Reply holding a list of order reserves plus an error code and a message. The data, error and
 * message fields have no defaults, so all three must be supplied.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class ShopOrderReserves(
    val data: List<OrderReserves>,
    val error: Int,
    val message: String
){
    /**
     * Every field is a nullable String defaulting to null, so any subset can be given. Times, ids
     * and is_active stay unparsed text.
     */
    data class OrderReserves(
        val begin_time: String? = null,
        val `class`: String? = null,
        val consumer_name: String? = null,
        val consumer_phone: String? = null,
        val created: String? = null,
        val description: String? = null,
        val end_time: String? = null,
        val foreign_id: String? = null,
        val id: String? = null,
        val is_active: String? = null,
        val item_name: String? = null,
        val modified: String? = null,
        val nshop_order_id: String? = null,
        val plan_name: String? = null,
        val quote_service_id: String? = null,
        val title: String? = null,
        val type: String? = null
    )
}
