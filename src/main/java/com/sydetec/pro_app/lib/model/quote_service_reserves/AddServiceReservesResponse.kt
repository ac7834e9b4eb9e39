/*
 * Wraps a Data payload with an integer error code and optional message.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class AddServiceReservesResponse(
    val data: Data,
    val error: Int,
    val message: String?
)
