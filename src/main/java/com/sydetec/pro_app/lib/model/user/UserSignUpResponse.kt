/*
 * Reply holding an error code and an optional message, user id and session id.
 */
package com.sydetec.pro_app.lib.model.user

data class UserSignUpResponse(val error: Int, val message: String?, val user_id: String?, val session_id: String?)
