/*
 * Carries an integer error code plus string keys mapped to string lists.
 */
package com.sydetec.pro_app.lib.model.quote_feedback_tags

data class QuoteFeedbackTagsResponse(
    val error: Int,
    val data: Map<String,List<String>>
)
