package com.sydetec.pro_app.lib.model.quote_bids

/**
 * Body carrying the prime value, which may be null.
 */
data class PrimeRequest(
    val prime: String?,
)
