package com.sydetec.pro_app.lib.model.quote_service_reserves

/** The reservation as saved. */
data class Data(val id: String?, val quote_service_id: String?, val begin: String?, val end: String?)
