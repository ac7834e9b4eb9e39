/*
 * Response model with optional data of quote and status strings; every field may be null.
 */
package com.sydetec.pro_app.lib.model.cert

data class CertQualificationResp(
    val data: Data?,
    val error: Int?,
    val message: String?
) {
    data class Data(
        val quote_category_id: String?,
        val quote_status: String?,
        val status: String?
    )
}
