package com.sydetec.pro_app.lib.model.quote_service_reserves

/** A reservation the pro enters for a bid; times "yyyy-MM-dd HH:mm:ss". */
data class AddServiceReservesRequest(val quote_service_id: String, val quote_bid_id: String?, val begin: String, val end: String)
