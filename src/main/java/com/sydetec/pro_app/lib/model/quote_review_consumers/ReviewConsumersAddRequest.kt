package com.sydetec.pro_app.lib.model.quote_review_consumers

/** The pro's review of a consumer: score 1-5 and a note. */
data class ReviewConsumersAddRequest(val quote_bid_id: String, val score: String, val note: String?)
