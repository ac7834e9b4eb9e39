/*
 * Gson target for the certification-config response: one certification plus a list of configs,
 * each carrying its own field list, with error and message beside them. Every property is nullable
 * because absent JSON keys become null.
 */
package com.sydetec.pro_app.lib.model.cert

import com.google.gson.annotations.SerializedName

/**
 * Cert 証明設定取得レスポンス
 */
data class CertCertificationsConfigsResp(
    @SerializedName("CertCertificateConfig") val certCertificateConfig: List<Config>?,
    @SerializedName("CertCertification") val certCertification: Certification?,
    val error: Int?,
    val message: String?
) {
    data class Certification(
        val created: String?,
        val id: String?,
        val q_description: String?,
        val q_name: String?,
        val quote_category_id: String?,
        val status: Int?
    )

    /**
     * The id arrives as a String, while CertCertificateRequest takes cert_certificate_config_id as
     * an Int, so it must be converted.
     */
    data class Config(
        @SerializedName("CertCertificateConfigField") val certCertificateConfigField: List<Field>?,
        val c_name: String?,
        val created: String?,
        val holder_type_id: String?,
        val id: String?,
        val modified: String?
    )

    /**
     * display_order is a String, so sorting it as text puts "10" before "2".
     */
    data class Field(
        val cert_certificate_config_id: String?,
        val display_order: String?,
        val field_name: String?,
        val field_type: String?,
        val id: String?,
        val placeholder: String?
    )
}
