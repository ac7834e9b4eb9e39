/*
 * Wraps a non-null ConsumerReview with a non-null error code and message.
 */
package com.sydetec.pro_app.lib.model.quote_review_consumers

data class QuoteReviewConsumersResponse(
    val error: Int,
    val message: String,
    val data: ConsumerReview
)
