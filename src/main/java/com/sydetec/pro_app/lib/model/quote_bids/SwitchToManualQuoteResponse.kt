/*
 * Status envelope plus bank_result_code and bank_result_msg; every field except error is nullable.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class SwitchToManualQuoteResponse(
    val error: Int,
    val status: String?,
    val message: String?,
    val bank_result_code: String?,
    val bank_result_msg: String?
)
