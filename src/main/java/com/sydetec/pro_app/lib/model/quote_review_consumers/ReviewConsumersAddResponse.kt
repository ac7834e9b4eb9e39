/*
 * Answer to adding a consumer review: an error code and an optional message.
 */
package com.sydetec.pro_app.lib.model.quote_review_consumers

data class ReviewConsumersAddResponse(val error: Int, val message: String?)
