/*
 * Lowest price and its unit, both nullable strings.
 */
package com.sydetec.pro_app.lib.model.quote_categories

data class PricingInfo(val min_price: String?, val min_price_unit: String?)
