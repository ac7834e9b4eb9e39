/*
 * Holds the reply to an account check. Every field is nullable, so the reply may leave any of them
 * out, and flags such as is_google_user are typed as String.
 */
package com.sydetec.pro_app.lib.model.user

data class UsersCheckAccountResponse(
    val error: Int?,
    val message: String?,
    val account_exist: Boolean?,
    val password_empty: Boolean?,
    val device_id_match: Boolean?,
    val quote_service_count: String?,
    val is_affiliate_user: String?,
    val is_phone_confirmed: String?,
    val facebook_allow_connect: String?,
    val google_allow_connect: String?,
    val apple_allow_connect: String?,
    val is_google_user: String?,
    val is_facebook_user: String?,
    val is_apple_user: String?
)
