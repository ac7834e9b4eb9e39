/*
 * Request body pairing comment text with an id that callers may pass as null.
 */
package com.sydetec.pro_app.lib.model.quote_services

class CommentFeedbackRequest(
    val comment: String,
    val id: String?
)
