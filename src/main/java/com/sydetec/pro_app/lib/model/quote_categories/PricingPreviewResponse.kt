/*
 * Carries a pricing-preview reply as a Data payload, error value and status.
 */
package com.sydetec.pro_app.lib.model.quote_categories

data class PricingPreviewResponse(
    val data: Data,
    val error: Int,
    val status: String
)
