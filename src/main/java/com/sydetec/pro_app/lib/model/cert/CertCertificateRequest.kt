/*
 * Gson request body for a certificate application. Properties without @SerializedName keep their
 * snake_case names as JSON keys, and Gson's default settings leave out a null config-field map.
 */
package com.sydetec.pro_app.lib.model.cert

import com.google.gson.annotations.SerializedName

/**
 * Cert 証明書申請リクエスト
 */
data class CertCertificateRequest(
    @SerializedName("CertHolder") val certHolder: Holder,
    val cert_certificate_attachments: List<String>,
    val cert_certificate_config_fields: Map<Int, String>?,
    val cert_certificate_config_id: Int
) {
    /**
     * Serialized under the key CertHolder, with its attachment list under Attachments.
     */
    data class Holder(
        @SerializedName("Attachments") val attachments: List<Attachment>,
        val id_from: String,
        val id_issued: String,
        val id_type: String,
        val real_id: String,
        val real_name: String
    )

    data class Attachment(
        val file_type: String,
        val file_url: String
    )
}
