package com.sydetec.pro_app.lib.model

/**
 * Answer of a text check; is_invalid "0" means the text passed.
 */
class CommonCheckResponse(error: Int, message: String?, val is_invalid: String?) : CommonSimpleResponse(error, message)
