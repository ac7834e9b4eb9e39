package com.sydetec.pro_app.lib.model.quote_services

data class EditServicePublish(val QuoteService: InnerQuoteService) {
    /**
     * is_public is sent as a String, not a Boolean.
     */
    class InnerQuoteService (
        val is_public: String
    )
}
