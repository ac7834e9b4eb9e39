package com.sydetec.pro_app.lib.model.quote_services

/** A period in which the service takes no work; id is null for a new one. */
data class QuoteServicePauseEvent(
    val id: String?,
    val quote_service_id: String,
    val begin_time: String,
    val end_time: String,
    val title: String?,
    val description: String?
)
