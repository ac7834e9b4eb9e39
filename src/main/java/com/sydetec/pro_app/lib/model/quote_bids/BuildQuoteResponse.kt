/*
 * Holds a status string and an integer error code, plus nullable fields that may be absent from a
 * response, including a minimum transaction amount and a bank result code and message.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class BuildQuoteResponse(val status:String,
                              val error:Int,
                              val need_item:Int?,
                              val hash_url:String?,
                              val is_new:Int?,
                              val minimum_transaction_amount:Int?,
                              val bank_result_code:String?,
                              val bank_result_msg:String?)
