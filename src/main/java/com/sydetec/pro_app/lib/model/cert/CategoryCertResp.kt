/*
 * Pairs a nullable list of certifications with a nullable error code and message.
 */
package com.sydetec.pro_app.lib.model.cert

import com.google.gson.annotations.SerializedName

data class CategoryCertResp(
    @SerializedName("CertCertifications") val certCertifications: List<CertCertification>? = null,
    val error: Int?,
    val message: String?
) {
    data class CertCertification(
        val created: String?,
        val id: String?,
        val q_description: String?,
        val q_name: String?,
        val quote_category_id: String?,
        val status: Int?
    )
}
