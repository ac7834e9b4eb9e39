package com.sydetec.pro_app.lib.model.quote_services

import com.sydetec.pro_app.lib.model.CommonSimpleResponse

/** Answer to switching auto quote (or direct reserve) on or off. */
class AutoQuoteOnResponse(error: Int, message: String?, val status: String?) : CommonSimpleResponse(error, message)
