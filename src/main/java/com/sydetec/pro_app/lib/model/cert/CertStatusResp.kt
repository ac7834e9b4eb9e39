/*
 * Status response mapping integer keys to entries with a quote category id and numeric status.
 */
package com.sydetec.pro_app.lib.model.cert

data class CertStatusResp(

    val data: Map<Int, ItemStatus>? = null,
    val error: Int? = null,
    val message: String? = null
) {
    data class ItemStatus(
        val quote_category_id: String? = null,
        val status: Int? = null
    )
}
