package com.sydetec.pro_app.lib.model.quote_bids

/**
 * Body carrying the prime value, which may be null; binding a card may add the card holder's phone.
 */
data class PrimeRequest(
    val prime: String?,
    val phone: String? = null,
)
