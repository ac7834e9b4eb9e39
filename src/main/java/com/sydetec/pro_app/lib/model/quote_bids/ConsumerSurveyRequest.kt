/*
 * Survey body in which pay, unit and comment are all non-null strings.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class ConsumerSurveyRequest(val pay: String, val unit: String, val comment: String)
