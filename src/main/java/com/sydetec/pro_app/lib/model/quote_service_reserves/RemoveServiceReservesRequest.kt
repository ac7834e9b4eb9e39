/*
 * Names the id of the reservation to remove.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class RemoveServiceReservesRequest(val id: String)
