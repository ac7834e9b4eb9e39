package com.sydetec.pro_app.lib.model

/**
 * The plain response envelope: error 0 means success, message is the server's text.
 */
open class CommonSimpleResponse(val error: Int, val message: String?)
