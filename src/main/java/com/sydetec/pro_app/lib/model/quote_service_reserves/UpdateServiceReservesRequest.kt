/*
 * New begin and end times for the reservation with this id.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class UpdateServiceReservesRequest(val id: String, val begin: String, val end: String)
