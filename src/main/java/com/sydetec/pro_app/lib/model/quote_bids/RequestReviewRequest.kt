/*
 * Review request body carrying one required message string.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class RequestReviewRequest(val message: String)
