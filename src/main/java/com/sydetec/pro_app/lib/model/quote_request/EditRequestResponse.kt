/*
 * Answer to a request edit: an error code plus optional message and status.
 */
package com.sydetec.pro_app.lib.model.quote_request

data class EditRequestResponse(val error: Int, val message: String?, val status: String?)
