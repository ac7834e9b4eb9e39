/*
 * Gson-parsed response with a list of cert holders plus an error code and message.
 */
package com.sydetec.pro_app.lib.model.cert

import com.google.gson.annotations.SerializedName

data class CertHoldersResp(
    @SerializedName("CertHolders") val certHolders: List<CertHolder>,
    val error: Int,
    val message: String
) {
    data class CertHolder(
        val company_name: Any,
        val foreign_id: String,
        val id: String,
        val model: String,
        val name: String,
        val real_name: String
    )
}
