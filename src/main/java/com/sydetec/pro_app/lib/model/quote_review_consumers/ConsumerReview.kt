/*
 * Quote statistics held as nullable strings, plus a nullable list of reviews.
 */
package com.sydetec.pro_app.lib.model.quote_review_consumers

data class ConsumerReview(
    val request_count: String?,
    val last_quote_sent_on: String?,
    val recommend_score: String?,
    val quote_review_consumers: List<Reviews>?
)
