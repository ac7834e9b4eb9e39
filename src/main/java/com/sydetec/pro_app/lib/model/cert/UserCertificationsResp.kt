/*
 * Gson model of a user-certifications response: a list of certification records plus an error code
 * and message.
 */
package com.sydetec.pro_app.lib.model.cert

import com.google.gson.annotations.SerializedName

data class UserCertificationsResp(
    @SerializedName("CertCertifications") val certCertifications: List<CertCertification>,
    val error: Int,
    val message: String
) {
    data class CertCertification(
        val created: String,
        val id: String,
        val q_description: String,
        val q_name: String,
        val quote_category_id: String,
        val status: Int
    )
}
