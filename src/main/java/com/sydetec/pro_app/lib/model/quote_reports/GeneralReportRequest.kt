/*
 * Report body with a type, an optional description and a bid id that is null by default.
 */
package com.sydetec.pro_app.lib.model.quote_reports

data class GeneralReportRequest(val report_type: String, val description: String?, val quote_bid_id: String? = null)
