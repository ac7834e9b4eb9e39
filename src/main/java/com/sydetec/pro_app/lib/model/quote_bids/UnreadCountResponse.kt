/*
 * Envelope with a nullable count, so callers must handle a missing count.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class UnreadCountResponse(val error: Int, val message: String?, val count: Int?)
