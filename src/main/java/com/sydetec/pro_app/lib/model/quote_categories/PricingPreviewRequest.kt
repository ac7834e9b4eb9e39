package com.sydetec.pro_app.lib.model.quote_categories

/**
 * The travel and remote flags default to null.
 */
data class PricingPreviewRequest(
    val zip_code: String,
    val Form: Map<String, String>?,
    val travel_vendor: Boolean? = null,
    val travel_customer: Boolean? = null,
    val remote: Boolean? = null
)
