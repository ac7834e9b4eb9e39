package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.model.quote_services.QuoteServicesUser

/**
 * Property names are capitalised as they stand, so they match the serialised keys.
 */
data class QuoteServiceAddJson(
    var User: QuoteServicesUser,
    var QuoteService: com.sydetec.pro_app.lib.model.quote_request.QuoteService,
    var QuoteCategory: List<String>
)
