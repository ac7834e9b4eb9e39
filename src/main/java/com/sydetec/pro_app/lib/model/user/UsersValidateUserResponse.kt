/*
 * Carries a user validation reply that Gson maps from JSON; session_id is the only field declared
 * nullable.
 */
package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.User

data class UsersValidateUserResponse(
    var error: Int,
    var checkauth: String,
    var message: String,
    var user_id: String,
    var session_id: String?,
    @SerializedName("User") var user: User
)
