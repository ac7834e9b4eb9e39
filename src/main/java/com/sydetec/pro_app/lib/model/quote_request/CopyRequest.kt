package com.sydetec.pro_app.lib.model.quote_request

/** Answer to copying a request: id is the new request's id. */
data class CopyRequest(val error: Int, val message: String?, val id: String?)
