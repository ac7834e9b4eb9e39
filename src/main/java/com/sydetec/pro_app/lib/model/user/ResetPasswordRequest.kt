/*
 * Bundles a hash with a password, each set once from the constructor arguments.
 */
package com.sydetec.pro_app.lib.model.user

class ResetPasswordRequest(
    hash: String,
    password: String
) {
    val hash: String = hash
    val password : String = password
}
