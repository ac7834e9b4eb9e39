package com.sydetec.pro_app.lib.model

/**
 * Body of the check run on a quote's text before it is sent.
 */
data class BeforeQuote(val status: String?)
