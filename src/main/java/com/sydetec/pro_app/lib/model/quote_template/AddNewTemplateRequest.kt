/*
 * Request body holding a template's display name, price note and hourly rate.
 */
package com.sydetec.pro_app.lib.model.quote_template

data class AddNewTemplateRequest (
    val display_name: String,
    val price_note: String,
    val hourly_rate_at: Int
)
