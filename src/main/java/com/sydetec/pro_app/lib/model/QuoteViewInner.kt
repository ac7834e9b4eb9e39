/*
 * Gson maps the JSON keys QuoteBid, QuoteRequest and QuoteService onto these three properties; all
 * are nullable, so absent keys leave nulls.
 */
package com.sydetec.pro_app.lib.model

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.quote_request.QuoteBid
import com.sydetec.pro_app.lib.model.quote_request.QuoteRequest

data class QuoteViewInner(@SerializedName("QuoteBid") val quoteBid: QuoteBid?,
                          @SerializedName("QuoteRequest") val quoteRequest: QuoteRequest?,
                          @SerializedName("QuoteService") val quoteService: QuoteBidService?)
