/*
 * Holds a satisfaction flag as text, optional feedback and a non-null list of tags.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class ReviewsQuoteRequest(
    val is_satisfied: String,
    val feedback: String?,
    val tag: List<String>
)
