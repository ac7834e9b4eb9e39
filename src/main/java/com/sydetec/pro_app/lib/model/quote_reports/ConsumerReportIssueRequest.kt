/*
 * Report body naming a bid id, a report type and an optional description.
 */
package com.sydetec.pro_app.lib.model.quote_reports

data class ConsumerReportIssueRequest(val quote_bid_id: String, val report_type: String, val description: String?)
