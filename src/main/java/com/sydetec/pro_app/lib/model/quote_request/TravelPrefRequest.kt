/*
 * Groups three optional travel preferences, each a TravelPrefItem or null.
 */
package com.sydetec.pro_app.lib.model.quote_request

data class TravelPrefRequest(
    val travel_vendor: TravelPrefItem?,
    val travel_customer: TravelPrefItem?,
    val remote: TravelPrefItem?
) {
    /**
     * Built without arguments, an item has value false and comment null.
     */
    data class TravelPrefItem(
        val value: Boolean? = false,
        val comment: String? = null
    )
}
