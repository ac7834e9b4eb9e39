/*
 * Holds the result of a charge by token, with every field nullable: an error code, a message and a
 * trade id.
 */
package com.sydetec.pro_app.lib.model.tappay

data class ChargeByTokenResponse(
    val error: Int?,
    val message: String?,
    val rec_trade_id: String?
)
