/*
 * Carries one nullable recommend_source string, and as a data class it compares by value.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class RequestCopyRequest(
    val recommend_source: String?,
)
