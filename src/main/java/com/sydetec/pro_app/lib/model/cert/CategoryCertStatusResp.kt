/*
 * Wraps one status record for a quote category, plus an error code and message, all nullable.
 */
package com.sydetec.pro_app.lib.model.cert

data class CategoryCertStatusResp(
    val data: DataStatus?,
    val error: Int?,
    val message: String?
) {
    data class DataStatus(
        val need_qualification: String?,
        val quote_category_id: String?,
        val status: String?
    )
}
