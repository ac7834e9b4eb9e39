package com.sydetec.pro_app.lib.model.quote_services

/** Answer to creating a service; a sign-up also returns the new session. */
data class QuoteServiceAddResponse(
    val error: Int,
    val message: String?,
    val status: String?,
    val session_id: String,
    val user_id: String?,
    val service_id: String?
)
