/*
 * Answer to an update: an error code, a message and the saved reservation.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class UpdateServiceReservesResponse(val error: Int, val message: String?, val data: Data?)
