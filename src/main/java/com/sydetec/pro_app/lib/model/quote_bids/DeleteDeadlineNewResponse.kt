/*
 * Response envelope with only an error code and an optional message.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class DeleteDeadlineNewResponse(val error: Int, val message: String?)
