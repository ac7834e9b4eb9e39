package com.sydetec.pro_app.lib.model.user

/** hash identifies the code sent; the auth call hands it back with the digits. */
data class UsersVerifyPhonePreauthResponse(val error: Int, val message: String?, val hash: String?)
