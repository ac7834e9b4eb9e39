/*
 * Request body with optional Google, Facebook and email identifiers and a required device id.
 */
package com.sydetec.pro_app.lib.model.user

data class UserCheckAccountRequest(
    val google_user_id: String?,
    val facebook_user_id: String?,
    val email: String?,
    val device_id: String
)
