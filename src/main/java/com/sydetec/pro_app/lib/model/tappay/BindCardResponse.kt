/*
 * Holds the result of binding a card, with every field nullable: an error code, a message, the
 * card info and the bank's result code and message.
 */
package com.sydetec.pro_app.lib.model.tappay

data class BindCardResponse(
    val error: Int?,
    val message: String?,
    val card_info: String?,
    val bank_result_code: String?,
    val bank_result_msg: String?,
)
