/*
 * A begin/end span held as strings, plus an optional order; every field defaults to null.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class Allow(
    val begin: String? = null,
    val end: String? = null,
    val order: Int? = null
)
