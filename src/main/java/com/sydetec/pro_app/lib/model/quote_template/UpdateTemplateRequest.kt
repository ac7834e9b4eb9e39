/*
 * New template name and price note, with an optional whole-number hourly rate.
 */
package com.sydetec.pro_app.lib.model.quote_template

data class UpdateTemplateRequest(val display_name: String, val price_note: String?, val hourly_rate_at: Int?)
