package com.sydetec.pro_app.lib.model.quote_bids

/**
 * Answer to accepting or declining a new lead. balance and budget (strings of whole numbers) come
 * with a budget shortage; bank_result_* with a card failure; need_item names what must be filled.
 */
data class AcceptNarrowMatchResponse(
    val error: Int,
    val status: String?,
    val message: String?,
    val balance: String?,
    val budget: String?,
    val quote_service_category_id: String?,
    val bank_result_code: String?,
    val bank_result_msg: String?,
    val need_item: Int?
)
