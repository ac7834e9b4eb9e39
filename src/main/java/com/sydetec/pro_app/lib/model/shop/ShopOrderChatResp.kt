package com.sydetec.pro_app.lib.model.shop

/** The chat (bid) that belongs to a shop item or order. */
data class ShopOrderChatResp(val error: Int? = null, val message: String? = null, val quote_bid_id: String? = null)
