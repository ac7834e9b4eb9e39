package com.sydetec.pro_app.lib.model

import com.sydetec.pro_app.lib.model.quote_request.QuoteBid
import com.sydetec.pro_app.lib.model.quote_request.QuoteRequest

/**
 * Property names start with capitals, matching the nested object keys for bid, request and
 * service.
 */
data class QuoteViewInner(val QuoteBid: QuoteBid?,
                          val QuoteRequest: QuoteRequest?,
                          val QuoteService: QuoteBidService?)
