package com.sydetec.pro_app.lib.model.quote_request

/** code is the closing reason; "99900" is the default reason. */
data class CloseRequestRequest(val code: String)
