/*
 * Request body pairing the current password with the new one.
 */
package com.sydetec.pro_app.lib.model.user

class ChangePasswordRequest(
    val current_password: String,
    val new_password: String
)
