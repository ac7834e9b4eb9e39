/*
 * Carries user account fields; all have defaults, empty strings except is_qna_user ("1") and the
 * three nullable fields (null).
 */
package com.sydetec.pro_app.lib.model.user

data class User(
    val is_qna_user: String = "1",
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val password: String = "",
    val entrance: String = "",
    val verify_code: String = "",
    val device_id: String = "",
    val platform: String = "",
    val facebook_user_id: String? = null,
    val access_token: String? = null,
    val id_token: String? = null
) {
}
