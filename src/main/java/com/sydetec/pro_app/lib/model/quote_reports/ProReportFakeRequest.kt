/*
 * Bundles report ids, message, type and optional topic and sub-topic numbers; only message is
 * non-null.
 */
package com.sydetec.pro_app.lib.model.quote_reports

data class ProReportFakeRequest(
    val quote_request_id: String?,
    val quote_bid_id: String?,
    val param: String?,
    val message: String,
    val type: String?,
    val quote_service_id: String?,
    val quote_report_topic_id: Int?,
val quote_report_sub_topic_id:Int?)
