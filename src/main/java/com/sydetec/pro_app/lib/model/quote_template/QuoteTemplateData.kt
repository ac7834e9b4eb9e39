/*
 * One quote template: its id with a display name, a price note, rates and a flag for more
 * information, all as strings.
 */
package com.sydetec.pro_app.lib.model.quote_template

data class QuoteTemplateData(
    val id: String,
    val quote_service_id: String?,
    val display_name: String?,
    val price_note: String?,
    val flat_rate_at: String?,
    val hourly_rate_at: String?,
    val is_more_information_required: String?
)
