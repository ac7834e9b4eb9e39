package com.sydetec.pro_app.lib.model.quote_services

/** The pro's reply to a shop order's review; id is set when an existing reply is edited. */
data class NshopCommentFeedbackRequest(val nshop_order_feedback_id: Int, val comment: String?, val id: Int?)
