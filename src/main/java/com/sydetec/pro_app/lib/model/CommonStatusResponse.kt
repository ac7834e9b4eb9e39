package com.sydetec.pro_app.lib.model

/**
 * Envelope whose user-facing text comes in status.
 */
open class CommonStatusResponse(error: Int, message: String?, val status: String?) : CommonSimpleResponse(error, message)
