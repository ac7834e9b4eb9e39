/*
 * Pricing preview request: zip code, form answers sent under the Form key, and optional travel and
 * remote flags that default to null.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class PricingPreviewRequest(
    val zip_code: String,
    @SerializedName("Form") val form: Map<String, String>?,
    val travel_vendor: Boolean? = null,
    val travel_customer: Boolean? = null,
    val remote: Boolean? = null
)
