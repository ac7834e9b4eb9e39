/*
 * Wraps a User so that it serializes under the JSON key "User".
 */
package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

data class UserSignUpRequest(@SerializedName("User") val user: User)
