package com.sydetec.pro_app.lib.model.quote_activities

/**
 * The review carried as JSON in a review activity's param1: is_satisfied is the star count.
 */
data class FeedBackModel(val is_satisfied: String, val feedback: String?)
