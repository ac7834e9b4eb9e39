/*
 * Answer to a removal: an error code and an optional message.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class RemoveServiceReservesResponse(val error: Int, val message: String?)
