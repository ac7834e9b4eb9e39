/*
 * Sends a hash together with a code to confirm an e-mail address.
 */
package com.sydetec.pro_app.lib.model.user

data class AuthEmailRequest(val hash: String, val code: String)
