package com.sydetec.pro_app.lib.model.user

/** hash is the one handed out by the preauth call, code the digits the user received. */
data class AuthPhoneRequest(val hash: String, val code: String, val is_login: String)
