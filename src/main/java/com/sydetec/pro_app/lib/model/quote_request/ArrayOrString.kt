package com.sydetec.pro_app.lib.model.quote_request

/**
 * member attribute may contains array or string
 * this interface just marks two cases
 */
interface ArrayOrString
