/*
 * Holds the result of paying by prime and product, with every field nullable: an error code, a
 * message and a trade id.
 */
package com.sydetec.pro_app.lib.model.tappay

data class PayByPrimeAndProductResponse(
    val error: Int?,
    val message: String?,
    val rec_trade_id: String?
)
