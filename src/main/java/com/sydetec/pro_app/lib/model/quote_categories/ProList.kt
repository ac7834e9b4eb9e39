/*
 * Pairs an optional Info with an optional PricingInfo; either may be null.
 */
package com.sydetec.pro_app.lib.model.quote_categories

data class ProList(
    val info: Info?,
    val pricing_info: PricingInfo?
)
