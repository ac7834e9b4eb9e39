/*
 * Gson-parsed response with the cert terms text and the user's consent record, plus an error code
 * and message.
 */
package com.sydetec.pro_app.lib.model.cert

import com.google.gson.annotations.SerializedName

data class CertTermsResp(
    @SerializedName("CertTerms") val certTerms: Terms?,
    @SerializedName("CertTermsConsent") val certTermsConsent: TermsConsent?,
    val error: Int?,
    val message: String?
) {
    /**
     * All fields, including ids and timestamps, stay as nullable strings.
     */
    data class Terms(
        val admin_user_id: String?,
        val cert_terms_log_id: String?,
        val created: String?,
        val foreign_id: String?,
        val id: String?,
        val model: String?,
        val modified: String?,
        val terms_content: String?
    )

    data class TermsConsent(
        val agree_time: String?,
        val is_agree: String?
    )
}
