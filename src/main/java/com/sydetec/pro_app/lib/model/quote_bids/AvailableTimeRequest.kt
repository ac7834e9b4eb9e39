package com.sydetec.pro_app.lib.model.quote_bids

/** The chosen call time (one of available_times) and the phone to ring. */
data class AvailableTimeRequest(val time: String?, val phone: String)
