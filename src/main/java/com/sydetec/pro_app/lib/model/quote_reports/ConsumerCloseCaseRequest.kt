/*
 * Report body naming a request id, a report type and an optional description.
 */
package com.sydetec.pro_app.lib.model.quote_reports

data class ConsumerCloseCaseRequest(val quote_request_id: String, val report_type: String, val description: String?)
