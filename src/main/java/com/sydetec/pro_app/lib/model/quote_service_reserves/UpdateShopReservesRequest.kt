/*
 * New begin and end times, sent without any id.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class UpdateShopReservesRequest(val begin: String, val end: String)
