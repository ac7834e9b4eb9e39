package com.sydetec.pro_app.lib.model.quote_conversation

/** Answer to a posted chat message; status is the text shown when error is not 0. */
data class PostConversationResponse(
    val error: Int,
    val status: String?,
    val message: String?,
    val is_pay_on: String?,
    val is_provider_newebpay_merchant: String?
)
