/*
 * Pairs a non-null quote request id with a RequestFields value.
 */
package com.sydetec.pro_app.lib.model.quote_request

data class EditRequestRequest(
val quote_request_id: String,
val fields: RequestFields
)
