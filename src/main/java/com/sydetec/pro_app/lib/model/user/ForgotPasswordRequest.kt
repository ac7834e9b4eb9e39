/*
 * Carries the e-mail address for which a password reset is asked.
 */
package com.sydetec.pro_app.lib.model.user

data class ForgotPasswordRequest(val email: String)
