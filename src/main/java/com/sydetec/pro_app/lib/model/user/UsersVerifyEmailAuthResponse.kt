/*
 * Reply holding an error code, an optional message and an optional verify code.
 */
package com.sydetec.pro_app.lib.model.user

data class UsersVerifyEmailAuthResponse(val error: Int, val message: String?, val verify_code: String?)
